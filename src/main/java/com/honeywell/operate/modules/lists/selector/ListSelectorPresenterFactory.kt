package com.honeywell.operate.modules.lists.selector

import app.lists.selector.ListSelectorRepository
import com.github.salomonbrys.kodein.TypeToken
import com.github.salomonbrys.kodein.generic

/**
 * Type token the container uses to resolve the list selector presenter (ListSelectorRepository) for ListSelectorActivity.
 */
class ListSelectorPresenterFactory: TypeToken<ListSelectorRepository> by generic()
