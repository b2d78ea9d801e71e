package com.honeywell.operate.modules.lists.selector

import app.lists.selector.ListSelectorRepository
import app.factories.TypeKey
import com.github.salomonbrys.kodein.generic

/**
 * Type token the container uses to resolve the list selector presenter (ListSelectorRepository) for ListSelectorActivity.
 */
class ListSelectorPresenterFactory: TypeKey<ListSelectorRepository>(generic())
