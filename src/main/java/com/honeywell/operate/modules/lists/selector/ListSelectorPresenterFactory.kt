package com.honeywell.operate.modules.lists.selector

import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token the container uses to resolve IListSelectorPresenter for ListSelectorActivity.
 */
class ListSelectorPresenterFactory: TypeReference<IListSelectorPresenter>()
