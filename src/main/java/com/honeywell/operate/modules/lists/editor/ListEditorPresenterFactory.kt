package com.honeywell.operate.modules.lists.editor

import app.lists.ListRepository
import com.github.salomonbrys.kodein.TypeToken
import com.github.salomonbrys.kodein.generic

/**
 * Type token the container uses to resolve the list editor presenter (ListRepository) for ListEditorActivity.
 */
class ListEditorPresenterFactory: TypeToken<ListRepository> by generic()
