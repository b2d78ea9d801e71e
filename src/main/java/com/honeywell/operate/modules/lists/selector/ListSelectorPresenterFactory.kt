package com.honeywell.operate.modules.lists.selector

import injection.kit.core.types.TypeToken

/**
 * Type token the container uses to resolve IListSelectorPresenter for ListSelectorActivity.
 */
class ListSelectorPresenterFactory: TypeToken<IListSelectorPresenter>()
