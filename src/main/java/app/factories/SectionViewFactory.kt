package app.factories

import com.honeywell.operate.OperateApplication
import com.honeywell.operate.entities.SectionDefinition
import app.bratanex.BrataNexFragment
import app.trend.TrendFragment
import com.github.salomonbrys.kodein.bindings.BindingKodein
import w.l.a.d

/**
 * Picks the fragment for a section from its viewType and hands it the matching definition.
 */
class SectionViewFactory(val ctx: OperateApplication) : (BindingKodein, SectionDefinition) -> d {
  override fun invoke(scope: BindingKodein, sectionDefinition: SectionDefinition): d {
      // Only "tabular" and "trend" get a configured fragment; any other viewType yields a bare
      // d().
      return when (sectionDefinition.viewType) {
        "tabular" -> BrataNexFragment().apply {
            viewDefinition = sectionDefinition.viewDefinition
        }
        "trend" -> TrendFragment().apply {
            this.sectionDefinition = sectionDefinition
        }
        else -> d()
    }
  }
}
