/*
 * Switches between fragments in one container as the user checks radio buttons, showing one
 * fragment and hiding the rest. The constructor adds the starting fragment, shows it and registers
 * as the group's listener. The fragment list is matched to the radio group's children by index, so
 * both must be in the same order. m_tab_index holds the shown tab. It sets the slide direction of
 * the next switch and is updated only after the new tab's transactions are built.
 */
package com.eb.kitchen.controler.adapter;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.eb.kitchen.R;
import com.eb.kitchen.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MainFragmentAdapter implements RadioGroup.OnCheckedChangeListener {

    List<Fragment> m_fragments = new ArrayList<Fragment>();
    int m_fragmentContentId;
    Activity mActivity;
    int m_tab_index = 0;
    FragmentManager mFragmentManager;
    RadioGroup m_radioGroup;

    public MainFragmentAdapter(Activity activity, List<Fragment> mFragments, int fragmentContentId, RadioGroup radioGroup, int tabNum) {
        mActivity = activity;
        m_radioGroup = radioGroup;
        m_fragments = mFragments;
        m_fragmentContentId = fragmentContentId;
        mFragmentManager = mActivity.getFragmentManager();

        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();

        // Only the starting fragment is added here. The others are added the first time their tab
        // is checked.
        fragmentTransaction.add(m_fragmentContentId, m_fragments.get(tabNum));
        showCurrent(tabNum);

        fragmentTransaction.commit();

        m_radioGroup.setOnCheckedChangeListener(this);


    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the checked id to a child index. That index is also used as the fragment index, so
        // the group must have no more children than there are fragments.
        for (int i = 0; i < (m_radioGroup.getChildCount()); i++) {
            if (m_radioGroup.getChildAt(i).getId() == checkedId) {
                Fragment fragment = m_fragments.get(i);
                FragmentTransaction ft = obtainFragmentTransaction(i);
                // onPause and onResume are called directly on the fragments, on top of the
                // FragmentManager's own lifecycle handling.
                m_fragments.get(m_tab_index).onPause();
                if (fragment.isAdded()) {
                    // 如果当前fragment已经被初始化
                    fragment.onResume(); // 恢复
                } else {
                    // 如果当前fragment未被被初始化
                    ft.add(m_fragmentContentId, fragment);
                    LogUtils.s("新添加", "新添加");
                }
                showCurrent(i);
                ft.commit();
            }
        }
    }

    /**
     * 切换显示当前的fragment，通过hide和show方法控制
     *
     * @param index
     */
    private void showCurrent(int index) {
        // Commits one hide or show transaction per fragment, so n fragments give n separate
        // commits, each animated in the direction set by obtainFragmentTransaction.
        for (int i = 0; i < m_fragments.size(); i++) {
            Fragment fragment = m_fragments.get(i);
            FragmentTransaction ft = obtainFragmentTransaction(index);
            if (index == i) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            ft.commit();
        }
        // Updated only after the loop, so every transaction above still compares the new index
        // against the old tab.
        m_tab_index = index;
    }

    /**
     * 按切换方向设置自定义的fragment切换动画。
     *
     * @param index
     * @return
     */
    @SuppressWarnings("ResourceType")
    private FragmentTransaction obtainFragmentTransaction(int index) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        // Moving to a higher index uses the left-slide animators. A lower or equal index uses the
        // right-slide pair. For example, going from tab 0 to tab 2 slides left, and going from 2
        // to 1 slides right.
        if (index > m_tab_index) {
            ft.setCustomAnimations(R.animator.slide_left_in, R.animator.slide_left_out);
        } else {
            ft.setCustomAnimations(R.animator.slide_right_in, R.animator.slide_right_out);
        }
        return ft;
    }

}
