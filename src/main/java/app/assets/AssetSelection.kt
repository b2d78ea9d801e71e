/*
 * Wraps one Asset so it can be handed to the presenter's applyFilter.
 */
package app.assets

import com.honeywell.operate.entities.Asset

class AssetSelection(val asset: Asset)
