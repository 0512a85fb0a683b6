/*
 * Concrete preference list screen using the fragment_preference_list layout with no overrides.
 */
package com.ixvano.host.preferences

import com.ixvano.host.R
import com.ixvano.host.databinding.FragmentPreferenceListBinding

class PreferenceListFragment : APreferenceListFragment<FragmentPreferenceListBinding>(R.layout.fragment_preference_list)
