package com.honeywell.operate.modules.lists.editor

import com.honeywell.operate.modules.lists.IListEditorPresenter
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token the container uses to resolve IListEditorPresenter for ListEditorActivity.
 */
class ListEditorPresenterFactory: TypeReference<IListEditorPresenter>()
