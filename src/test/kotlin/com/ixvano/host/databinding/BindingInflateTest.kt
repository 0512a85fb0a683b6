/*
 * Inflates four of the app's layouts with DataBindingUtil under a Material Components theme, then
 * checks the concrete binding class and the bound views. For layouts with an include, it also
 * checks the child binding found on the include's root. The lazy inflater is built once per test
 * instance, and every test goes through inflate, so a layout that cannot inflate fails at that
 * call. Include bindings are reached either through the outer binding's field or by scanning a
 * container's direct children with includedBinding.
 */
package com.ixvano.host.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixvano.host.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Inflates layouts through DataBindingUtil, so the app-level mapper, the generated mapper and the
 * layouts' tags must all agree, and checks that each gives its generated Impl with its views.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {

    /**
     * Lazy, so the themed context is built only once Robolectric has created the application. The
     * Material theme is there so that any Material Components widget in these layouts finds the
     * theme it needs to inflate.
     */
    private val inflater: LayoutInflater by lazy {
        val themed = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        LayoutInflater.from(themed)
    }

    /**
     * The parent is null and attachToParent is false, so the root is returned unattached. The
     * generic B lets each test assign the result to its generated binding type, and a wrong type
     * fails with a ClassCastException at that assignment.
     */
    private fun <B : ViewDataBinding> inflate(layoutId: Int): B =
        DataBindingUtil.inflate(inflater, layoutId, null, false)

    /** The binding of the one include that is a direct child of [parent]. */
    private fun includedBinding(parent: ViewGroup): ViewDataBinding =
        (0 until parent.childCount)
            .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(parent.getChildAt(it)) }
            .single()

    @Test
    fun quickAddActivityIncludesTheAppBar() {
        val binding: ActivityQuickAddBinding = inflate(R.layout.activity_quick_add)

        // Comparing with the Impl class, not only the abstract binding type, shows that
        // DataBindingUtil resolved the layout to its generated implementation.
        assertEquals(ActivityQuickAddBindingImpl::class.java, binding.javaClass)
        assertNotNull(binding.coordinator)
        assertNotNull(binding.container)
        // The include carries its own binding, built by the mapper from app_bar's root tag.
        assertEquals(AppBarBindingImpl::class.java, binding.appBar.javaClass)
        assertNotNull(binding.appBar.toolbar)
        // An include's root takes the id given on the include tag, so the included root is
        // expected to carry R.id.appBar.
        assertEquals(R.id.appBar, binding.appBar.root.id)
        // This is an identity check: the toolbar field must be the very view found under the
        // include's root, not a separate copy.
        assertTrue(binding.appBar.root.findViewById<android.view.View>(R.id.toolbar) === binding.appBar.toolbar)
    }

    @Test
    fun loginActivityIncludesTheLoginForm() {
        val binding: ActivityLoginBinding = inflate(R.layout.activity_login)

        assertEquals(ActivityLoginBindingImpl::class.java, binding.javaClass)
        assertNotNull(binding.frameLoginHeader)
        assertNotNull(binding.buttonLocaleToggle)
        assertNotNull(binding.relativeLoginHeader)
        assertNotNull(binding.linearLocaleToggleWrap)
        assertNotNull(binding.relativeLoginWrap)

        // single() in includedBinding throws if relativeLoginWrap holds no bound direct child or
        // more than one. This pins the layout to exactly one include there.
        val form = includedBinding(binding.relativeLoginWrap)
        assertEquals(PartialLoginFormBindingImpl::class.java, form.javaClass)
        // After the Impl check, the cast gives access to the form's view fields.
        form as PartialLoginFormBinding
        assertNotNull(form.textEmail)
        assertNotNull(form.textPassword)
        assertNotNull(form.buttonLogin)
        assertNotNull(form.textError)
        assertNotNull(form.textForgotPassword)
    }

    @Test
    fun guestRowIncludesTheAvatar() {
        val binding: RowGuestBinding = inflate(R.layout.row_guest)

        assertEquals(RowGuestBindingImpl::class.java, binding.javaClass)
        assertNotNull(binding.frameGuestAvatarWrap)
        assertNotNull(binding.textGuestName)
        assertNotNull(binding.textGuestStatus)

        // This uses the same lookup as the login form: the avatar include must be the only bound
        // direct child of frameGuestAvatarWrap.
        val avatar = includedBinding(binding.frameGuestAvatarWrap)
        assertEquals(PartialGuestAvatarBindingImpl::class.java, avatar.javaClass)
        avatar as PartialGuestAvatarBinding
        assertNotNull(avatar.imageGuestAvatar)
        assertNotNull(avatar.imageGuestAvatarDefault)
        assertNotNull(avatar.imageVipBadge)
    }

    @Test
    fun rowPreferenceStringTakesTheItemVariable() {
        val binding: RowPreferenceListItemStringBinding = inflate(R.layout.row_preference_list_item_string)

        assertEquals(RowPreferenceListItemStringBindingImpl::class.java, binding.javaClass)
        // DBLA hands each row its item under variable id 6 (BR.item).
        assertTrue(binding.setVariable(com.ixvano.host.BR.item, null))
    }
}
