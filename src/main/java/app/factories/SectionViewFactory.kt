/*
 * Turns a section definition into a new fragment on each call. The fragment is chosen by an exact,
 * case-sensitive match on the viewType string, so any spelling or case difference falls through to
 * the plain Fragment branch.
 */
package app.factories

import com.honeywell.operate.OperateApplication
import com.honeywell.operate.entities.SectionDefinition
import app.bratanex.BrataNexFragment
import app.trend.TrendFragment
import com.github.salomonbrys.kodein.bindings.BindingKodein
import androidx.fragment.app.Fragment

class SectionViewFactory(val ctx: OperateApplication) : (BindingKodein, SectionDefinition) -> Fragment {
  override fun invoke(scope: BindingKodein, sectionDefinition: SectionDefinition): Fragment {
      // Only "tabular" and "trend" get a configured fragment; any other viewType yields a bare
      // Fragment().
      return when (sectionDefinition.viewType) {
        "tabular" -> BrataNexFragment().apply {
            // The tabular fragment receives only the nested view definition. The trend fragment,
            // by contrast, receives the whole section.
            viewDefinition = sectionDefinition.viewDefinition
        }
        "trend" -> TrendFragment().apply {
            this.sectionDefinition = sectionDefinition
        }
        else -> Fragment()
    }
  }
}
