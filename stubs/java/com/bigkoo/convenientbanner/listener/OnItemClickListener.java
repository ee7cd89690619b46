// Stand-in for ConvenientBanner (not served): a tap on the page at a position.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
