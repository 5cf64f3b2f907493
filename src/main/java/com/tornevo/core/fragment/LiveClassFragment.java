/*
 * Hosts the live class list inside this fragment's frameContainer by loading a LiveClassesFragment
 * through the child fragment manager when the view is created. loadFragment uses the fragment's
 * class name as its back stack name. If an entry with that name exists, the stack is popped back
 * to it, keeping that entry because of the flag 0. Otherwise the container's content is replaced
 * and the change is added to the back stack under that name.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tornevo.core.R;

public class LiveClassFragment extends CustomFragment {

    private View viewOfLayout;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewOfLayout = inflater.inflate(R.layout.liveclassfragment, container, false);
        loadFragment(new LiveClassesFragment());
        return viewOfLayout;
    }

    public void loadFragment(Fragment fragment) {
        String backStateName = fragment.getClass().getName();
        FragmentManager fragmentManager = getChildFragmentManager();
        // popBackStackImmediate returns false when no entry has this name, which is the only case
        // where a new transaction is made.
        boolean fragmentPopped = fragmentManager.popBackStackImmediate(backStateName, 0);
        if (!fragmentPopped){
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.frameContainer, fragment);
            ft.addToBackStack(backStateName);
            // commitAllowingStateLoss lets the transaction go through even if the state has
            // already been saved, at the cost of this change being lost if the state is restored.
            ft.commitAllowingStateLoss();
        }
    }
}
