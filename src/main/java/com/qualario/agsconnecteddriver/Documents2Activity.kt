/*
 * Hosts a tabbed documents screen where each tab shows a FolderGalleryFragment for one folder. The
 * ViewPager and TabLayout are linked both ways, so a swipe selects the matching tab and a tab tap
 * moves the pager. onCreate reads a permissions bitmask before it creates the adapter, and that
 * value decides whether a third "Partes de Trabajo" page exists. Both the tab count and the page
 * count depend on the same bit, so they stay equal.
 */
package com.qualario.agsconnecteddriver

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem

import com.qualario.agsconnecteddriver.repository.FileRepository.Folder
import com.qualario.agsconnecteddriver.ui.foldergallery.FolderGalleryFragment
import com.qualario.agsconnecteddriver.utils.LocalPreferences

import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar

/**
 * These extension properties call findViewById on every access instead of caching the view, so
 * they only work after setContentView has run.
 */
private val Documents2Activity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
private val Documents2Activity.container get() = findViewById<ViewPager>(R.id.container)
private val Documents2Activity.tabs get() = findViewById<TabLayout>(R.id.tabs)

class Documents2Activity : AppCompatActivity() {

    private var mSectionsPagerAdapter: SectionsPagerAdapter? = null

    // Bitmask of device permissions; it is 0 until onCreate loads it, and only bit 1 is tested.
    private var permissions = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_documents2)
        setSupportActionBar(toolbar)

        // Read before the adapter is set, because getCount reads this field to size the pager.
        permissions = LocalPreferences(applicationContext).mobileDevicePermissions

        // Create the adapter that will return a fragment for each of the
        // sections of the activity.
        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)

        // Set up the ViewPager with the sections adapter.
        container.adapter = mSectionsPagerAdapter

        // Two-way link: the pager listener updates the selected tab, and the tab listener sets the
        // pager's current item.
        container.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabs))
        tabs.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(container))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.home)

        // Tabs are added by hand, so their order must match the positions in getItem: 0 Documents,
        // 1 CamScanner, 2 Orders. For example, permissions = 5 gives 5 and 1 = 1, so three tabs;
        // permissions = 4 gives 0, so two tabs.
        tabs.addTab(tabs.newTab().setText("Mensajes"))
        tabs.addTab(tabs.newTab().setText("CamScanner"))
        if((permissions and 1) == 1)
            tabs.addTab(tabs.newTab().setText("Partes de Trabajo"))
    }

    // Back closes the screen with the same reverse slide that the home button uses.
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> {
                finish()
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A [FragmentPagerAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * Any position above 1 maps to Orders, and that position is only reached when getCount
         * returns 3.
         */
        override fun getItem(position: Int): Fragment {
            val folder: Folder = when (position){
                0 -> Folder.Documents
                1 -> Folder.CamScanner
                else -> Folder.Orders
            }

            return FolderGalleryFragment.newInstance(folder)
        }

        override fun getCount(): Int {
            // The third page is only shown when permission bit 1 is set.
            return if((permissions and 1) == 1) 3 else 2
        }
    }
}
