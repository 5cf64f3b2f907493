/*
 * Shows the blog list fragment in the screen's container under the toolbar.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityBlogBinding;
import com.tornevo.core.fragment.BlogFragment;
import com.tornevo.core.utils.FragmentHelper;

/**
 * The blog list; an opened post is added over it in the same container.
 */
public class BlogActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBlogBinding binding = ActivityBlogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.maintoolbar);
        setTitle(R.string.blog_title);
        // The fragment is added only on a first start, because after recreation the fragment
        // manager restores the fragments already in the container, including an opened post.
        if (savedInstanceState == null) {
            FragmentHelper.replaceFragment(this, binding.fragmentContainer.getId(), new BlogFragment(), "BlogFragment");
        }
    }
}
