/*
 * Reads the binding mapper's private INTERNAL_LAYOUT_ID_LOOKUP table by reflection and inflates
 * each layout id in it through DataBindingUtil under a themed activity. For each binding it walks
 * the class chain up to ViewDataBinding and checks that every non-static field typed as a View or
 * nested binding is non-null. Faults are collected rather than thrown, so one run reports every
 * unbound field. The table size is also pinned, so a layout added to or dropped from the mapper
 * fails the test.
 */
package com.jalrolix.vtt.vn.emoneyagent.binding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.EmoneyAgentDataBinderMapper
import com.jalrolix.vtt.vn.emoneyagent.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** Every layout of the binding mapper inflates through DataBindingUtil into its class, every view bound. */
class LayoutBindingTest : AppTest() {
    @Test
    fun everyMappedLayoutInflatesIntoItsBindingWithEveryViewBound() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before any inflation so theme attributes the layouts reference resolve
        // against AppTheme.
        activity.setTheme(R.style.AppTheme)
        val lookup = EmoneyAgentDataBinderMapper::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        val faults = mutableListOf<String>()
        for (i in 0 until lookup.size()) {
            val layout = lookup.keyAt(i)
            val name = activity.resources.getResourceEntryName(layout)
            // A detached FrameLayout parent with attachToParent false gives the root its layout
            // params without adding it anywhere.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), layout, FrameLayout(activity), false)
            if (binding == null) { faults += "$name: no binding"; continue }
            var type: Class<*>? = binding.javaClass
            // Stops at ViewDataBinding, so only the layout's binding class and its superclasses
            // below the library base are checked.
            while (type != null && type != ViewDataBinding::class.java) {
                for (field in type.declaredFields) {
                    if (!View::class.java.isAssignableFrom(field.type) && !ViewDataBinding::class.java.isAssignableFrom(field.type)) continue
                    if (java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
                    field.isAccessible = true
                    if (field.get(binding) == null) faults += "$name: ${type.simpleName}.${field.name} not bound"
                }
                type = type.superclass
            }
        }
        assertEquals(261, lookup.size())
        assertEquals(emptyList<String>(), faults)
    }
}
