package com.honeywell.operate.modules.lists.editor

import com.honeywell.operate.modules.lists.IListEditorPresenter
import injection.kit.core.types.TypeToken

/**
 * Type token the container uses to resolve IListEditorPresenter for ListEditorActivity.
 */
class ListEditorPresenterFactory: TypeToken<IListEditorPresenter>()
