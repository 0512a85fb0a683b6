package com.ixvano.host.shared.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.ixvano.host.R

import androidx.core.view.children
import androidx.transition.TransitionManager

/**
 * CardView with a header; the content below the header is shown or hidden when the header
 * or its toggle button is clicked.
 *
 * Every view added to this card goes below the header.
 *
 * Title and icon can be set in xml with the 'headerTitle' and 'headerIcon' attributes.
 */
class ExpandableCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    companion object {
        private const val ROTATION_ROTATED = 180f
        private const val ROTATION_NORMAL = 0f
        private const val ROTATE_DURATION = 200L
        private const val PIVOT_VALUE = 0.5f
    }

    // By default, clicking on the title will expand/unexpand the card
    // A listener set here replaces that default behaviour for both header and button
    var onToggleClick: OnClickListener? = null
    private var isExpandEnabled = true
    private var enableHeaderToggle = true
    private var isExpanded = true
    private var startExpanded = true
    private var alwaysShowIcon = false
    private val titleText: String
    private val toggleDrawable: Drawable?

    // Container holding the header and the content
    private val parent: LinearLayout

    // Header with title and toggle button
    private val header: RelativeLayout
    private val textTitle: TextView
    private val toggle: ImageButton

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ExpandableCardView,
            0, 0
        )

        // Read attributes
        isExpandEnabled =
            attributes.getBoolean(R.styleable.ExpandableCardView_enableExpand, true)
        alwaysShowIcon =
            attributes.getBoolean(R.styleable.ExpandableCardView_alwaysShowIcon, false)
        startExpanded =
            attributes.getBoolean(R.styleable.ExpandableCardView_startExpanded, true)
        enableHeaderToggle =
            attributes.getBoolean(R.styleable.ExpandableCardView_enableHeaderToggle, true)
        titleText = attributes.getString(R.styleable.ExpandableCardView_headerTitle) ?: ""
        toggleDrawable = attributes.getDrawable(R.styleable.ExpandableCardView_headerIcon)
        attributes.recycle()

        // Inflate header
        LayoutInflater.from(context)
            .inflate(R.layout.partial_expandable_cardview_header, this, true)
        parent = findViewById<LinearLayout>(R.id.linearExpandableCardView)!!
        header = parent.findViewById<RelativeLayout>(R.id.relativeExpandableCardViewHeader)!!
        textTitle = header.findViewById<TextView>(R.id.textExpandableCardViewTitle)!!
        toggle = header.findViewById<ImageButton>(R.id.buttonExpandableCardViewToggle)!!

        // Set title and icon
        textTitle.text = titleText
        // The icon is hidden only when expanding is disabled and alwaysShowIcon is false.
        // INVISIBLE rather than GONE keeps the button's space in the header layout.
        if (!(!isExpandEnabled && !alwaysShowIcon)) {
            if (toggleDrawable != null) {
                toggle.setImageDrawable(toggleDrawable)
            }
        } else {
            toggle.visibility = INVISIBLE
        }

        // Header toggled enabled?
        if (enableHeaderToggle) {
            header.setOnClickListener { view: View ->
                onHeaderClick(view)
            }
        }

        // Always hook toggle to rotate animation
        /*
         * The toggle can be used to trigger the rotation animation.
         * If there is a specified click listener in this category, call it.
         */toggle.setOnClickListener { view: View -> onToggleButtonClick(view) }

        // Start expanded?
        // Shows or hides the content and sets the icon rotation to match startExpanded. Views
        // added later are hidden in addView while the card is collapsed.
        setExpanded(toggle, startExpanded)
    }

    private fun onToggleButtonClick(view: View?) {
        onTargetClick()
    }

    private fun onHeaderClick(view: View?) {
        onTargetClick()
    }

    private fun onTargetClick() {
        /*
         * When the header or the toggle is clicked, rotate the element, and trigger the rotating
         * event (expanded/compressed). If there is a specific onToggleClick listener, catch
         * the operation instead.
         */

        // Specific listener ?
        var handled = false
        // A set listener fully replaces the default: no expansion or icon rotation happens, even
        // when expanding is enabled.
        onToggleClick?.let {
            handled = true
            it.onClick(this)
        }
        if (!handled) {
            // With expanding disabled, clicks do nothing unless onToggleClick is set.
            if (!isExpandEnabled) {
                // Expanding is disabled
                return
            }
            // Runs before setExpanded so it sees the layout as it was before the visibility
            // change.
            TransitionManager.beginDelayedTransition(parent, null)
            setExpanded(toggle, !isExpanded)
            onExpansionToggled(toggle)
        }
    }

    /**
     * The animation always runs from 180 to 0 degrees on top of the rotation setExpanded just set.
     * The icon turns half a turn and ends at that rotation in either direction.
     */
    private fun onExpansionToggled(button: ImageButton) {
        // Rotate icon around its center
        val performClick =
            RotateAnimation(
                ROTATION_ROTATED,
                ROTATION_NORMAL,
                RotateAnimation.RELATIVE_TO_SELF,
                PIVOT_VALUE,
                RotateAnimation.RELATIVE_TO_SELF,
                PIVOT_VALUE
            )
        performClick.duration = ROTATE_DURATION
        // Holding the final 0-degree offset leaves the icon at its rotation property, not snapped
        // back.
        performClick.fillAfter =
            true // the animation to continue after it has completed its cycle.
        button.startAnimation(performClick)
    }

    // Replace the icon and change the content visibility at the same time
    private fun setExpanded(button: ImageButton, isExpanded: Boolean) {
        // Expanded or not...
        this.isExpanded = isExpanded

        // Rotate request
        var rotate = ROTATION_NORMAL
        var show: Int
        if (isExpanded) {
            rotate = ROTATION_ROTATED
            show = VISIBLE
        } else {
            rotate = ROTATION_NORMAL
            show = GONE
        }
        button.rotation = rotate

        // Change the visibility of every child except the header
        val localToggle = parent
        // Only children of parent are affected, and the header always stays visible.
        for (child in localToggle.children) {
            if (child != header) {
                child.visibility = show
            }
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // The first child, the inflated header layout, goes into the card itself. Every later
        // view, such as xml children, goes into parent below the header with its params, and
        // index is dropped.
        if (getChildAt(0) == null || getChildAt(0) == child) super.addView(child, index, params) else {
            if (!isExpanded) child.visibility = GONE
            parent.addView(child, params)
        }
    }

}
