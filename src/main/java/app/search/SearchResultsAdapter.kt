/*
 * Turns a mixed list of search entries into rows, choosing a layout by the entry's subtype:
 * previous terms and plain items share one layout, results use another, and section titles a
 * third. Title and plain rows show only their term. Result rows show a name and a description,
 * each with its first matching range in bold, plus a type label. Each of these is hidden when its
 * show flag is off.
 */
package app.search

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.honeywell.operate.R
import com.honeywell.operate.entities.Match

/**
 * The Search List View Adapter
 */
class SearchResultsAdapter(context: Context): ArrayAdapter<SearchItem>(context, 0) {
  /**
   * A new view is inflated on every call and convertView is not reused, so a field hidden for one
   * row never carries over to another and needs no reset to VISIBLE.
   */
  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
    // Get the data block for this list position
    val entry = getItem(position)

    // Inflate the layout that matches the type of the entry
    var view: View? = null
    // The subclasses are tested before SearchItem because that last branch would also match them.
    if (entry is PreviousSearchItem) {
      view = LayoutInflater.from(this.context).inflate(R.layout.search_list_previous_item, parent, false)
    } else if (entry is SearchResultItem) {
      view = LayoutInflater.from(this.context).inflate(R.layout.search_list_current_item, parent, false)
    } else if (entry is SearchRequest2) {
      view = LayoutInflater.from(this.context).inflate(R.layout.search_list_title_item, parent, false)
    } else if (entry is SearchItem) {
      view = LayoutInflater.from(this.context).inflate(R.layout.search_list_previous_item, parent, false)
    }

    // Validate that the inflation was successful
    if (view == null) return View(context)

    // Examine the text fields of the search result layout and the data block
    val labelField = view.findViewById<TextView>(R.id.searchTermText)
    // These two are read as nullable and only touched through safe calls, so a layout without them
    // is simply skipped.
    val descriptionField = view.findViewById<TextView?>(R.id.searchDescriptionText)
    val typeLabelField = view.findViewById<TextView?>(R.id.typeLabelText)
    val searchRequest = entry as? SearchRequest2
    val searchResult = entry as? SearchResultItem
    when {
      searchRequest != null -> {
        labelField.text = searchRequest.term
      }
      searchResult != null -> {
        // Display the search result name with a BOLD section where the term matched
        if (searchResult.searchResult.showName) {
          // Get the first match that is a name
          val match = searchResult.searchResult.matches.firstOrNull { m -> m.match == Match.Name }
          // With begin 7 and end 11 on the name Boiler Pump, characters 7 to 10, Pump, turn bold.
          // Begin and end must lie within the name, with begin not past end, or setSpan throws.
          match?.let {
            val value = searchResult.searchResult.name
            val begin = match.begin
            val end = match.end
            val ss = SpannableStringBuilder(value)
            ss.setSpan(StyleSpan(Typeface.BOLD), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            labelField.text = ss
          } ?: run {
            labelField.text = searchResult.searchResult.name
          }
        } else {
          labelField?.visibility = View.GONE
        }
        // BOLD out any portion of the description that was matched
        if (searchResult.searchResult.showDescription) {
          // Only the first description match is bolded, the same rule as for the name.
          var data = searchResult.searchResult.matches.firstOrNull { x -> x.match == Match.Description}
          if (data != null) {
            descriptionField?.let {
              val value = searchResult.searchResult.description
              val begin = data.begin
              val end = data.end
              val ss = SpannableStringBuilder(value)
              ss.setSpan(StyleSpan(Typeface.BOLD), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
              descriptionField.text = ss
            }
          } else {
            descriptionField?.text = searchResult.searchResult.description
          }
          // This runs after the text is set, so a null or empty description hides the field
          // whatever text it was given.
          if (searchResult.searchResult.description.isNullOrEmpty()) {
            descriptionField?.visibility = View.GONE
          }
        } else {
          descriptionField?.visibility = View.GONE
        }
        // The description is grey under a visible name and black when the name is hidden.
        if (searchResult.searchResult.showName) {
          descriptionField?.setTextColor(context.getColor(R.color.hscDescriptionGrey))
        } else {
          descriptionField?.setTextColor(context.getColor(R.color.Black))
        }
        if (searchResult.searchResult.showTypeLabel) {
          typeLabelField?.text = searchResult.searchResult.typeLabel
        } else {
          typeLabelField?.visibility = View.GONE
        }
      }
      else -> {
        // Previous terms and plain items land here; entry is non-null at this point because a null
        // entry has already returned a blank view.
        labelField.text = entry?.term
      }
    }

    // Return the view
    return view
  }
}
