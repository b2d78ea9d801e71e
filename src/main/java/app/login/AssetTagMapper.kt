/*
 * Maps an Asset to its tag string for loadDefaultPoint's then step.
 */
package app.login

import com.honeywell.operate.entities.Asset

object AssetTagMapper : (Asset) -> String {
    override fun invoke(asset: Asset): String = asset.tag
}
