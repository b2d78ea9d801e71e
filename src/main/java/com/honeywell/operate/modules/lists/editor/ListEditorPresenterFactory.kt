package com.honeywell.operate.modules.lists.editor

import app.lists.ListRepository
import app.factories.TypeKey
import com.github.salomonbrys.kodein.generic

/**
 * Type token the container uses to resolve the list editor presenter (ListRepository) for ListEditorActivity.
 */
class ListEditorPresenterFactory: TypeKey<ListRepository>(generic())
