package com.honeywell.operate.views

import androidx.fragment.app.Fragment
import com.honeywell.operate.entities.SectionDefinition

/**
 * Makes the fragment that shows one section of a view definition (bound in the application's Kodein).
 */
interface IViewDefFragments {
    fun create(section: SectionDefinition): Fragment
}
