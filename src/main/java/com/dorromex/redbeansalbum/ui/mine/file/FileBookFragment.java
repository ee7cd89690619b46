/*
 * Draws one page of a bookshelf: five rows of four books, each labelled with one year. Sizes and
 * margins are computed from the screen size and written into the views' layout params. The first n
 * labels get the page's years, books beyond n are hidden, and tapping a book opens FileActivity
 * for the archive id and that year. processLogic runs these steps in order, and initDistance must
 * come first because it builds the view arrays the other steps iterate over.
 */
package com.dorromex.redbeansalbum.ui.mine.file;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseFragment;

import java.util.List;

public class FileBookFragment extends BaseFragment {

    @BindView(R.id.ll11)
    LinearLayout ll11;
    @BindView(R.id.ll12)
    LinearLayout ll12;
    @BindView(R.id.ll13)
    LinearLayout ll13;
    @BindView(R.id.ll14)
    LinearLayout ll14;
    @BindView(R.id.ll21)
    LinearLayout ll21;
    @BindView(R.id.ll22)
    LinearLayout ll22;
    @BindView(R.id.ll23)
    LinearLayout ll23;
    @BindView(R.id.ll24)
    LinearLayout ll24;
    @BindView(R.id.ll31)
    LinearLayout ll31;
    @BindView(R.id.ll32)
    LinearLayout ll32;
    @BindView(R.id.ll33)
    LinearLayout ll33;
    @BindView(R.id.ll34)
    LinearLayout ll34;
    @BindView(R.id.ll41)
    LinearLayout ll41;
    @BindView(R.id.ll42)
    LinearLayout ll42;
    @BindView(R.id.ll43)
    LinearLayout ll43;
    @BindView(R.id.ll44)
    LinearLayout ll44;
    @BindView(R.id.ll51)
    LinearLayout ll51;
    @BindView(R.id.ll52)
    LinearLayout ll52;
    @BindView(R.id.ll53)
    LinearLayout ll53;
    @BindView(R.id.ll54)
    LinearLayout ll54;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.ll5)
    LinearLayout ll5;
    /**
     * Shelf rows, top to bottom.
     */
    LinearLayout[] hang;
    /**
     * Book slots in reading order, row by row, so index i here and in years refer to the same
     * slot.
     */
    LinearLayout[] books;
    View view;
    double windowWidth;
    double windowHeight;
    double windowBookshelfWidth;
    double windowBookshelfHeight;
    double outFrameWith;
    double bookHeight;
    double bookWidth;
    double bookMarginWidth;
    double bookMarginLeftWidth;
    double bookMarginRightWidth;
    double textMarginLeftWidth;
    double textMarginTopWidth;
    double bookMarginTop;
    String id;
    /**
     * Years for this page; its size must not exceed 20, or setText indexes past the 20 labels and
     * throws ArrayIndexOutOfBoundsException.
     */
    List<String> list_year;

    TextView[] years;

    @Override
    public View getLayout(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.activity_filebookfragment, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void processLogic() {
       // Both arguments come from FileBookActivity; without arguments getArguments() returns null
       // and this line throws.
       id= getArguments().getString("id");
       list_year=getArguments().getStringArrayList("years");

        initDistance();
        setMargin();
        setText();
        hideText();
        setClick();
    }

    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv21)
    TextView tv21;
    @BindView(R.id.tv22)
    TextView tv22;
    @BindView(R.id.tv23)
    TextView tv23;
    @BindView(R.id.tv24)
    TextView tv24;
    @BindView(R.id.tv31)
    TextView tv31;
    @BindView(R.id.tv32)
    TextView tv32;
    @BindView(R.id.tv33)
    TextView tv33;
    @BindView(R.id.tv34)
    TextView tv34;
    @BindView(R.id.tv41)
    TextView tv41;
    @BindView(R.id.tv42)
    TextView tv42;
    @BindView(R.id.tv43)
    TextView tv43;
    @BindView(R.id.tv44)
    TextView tv44;
    @BindView(R.id.tv51)
    TextView tv51;
    @BindView(R.id.tv52)
    TextView tv52;
    @BindView(R.id.tv53)
    TextView tv53;
    @BindView(R.id.tv54)
    TextView tv54;

    private void initDistance() {
        hang = new LinearLayout[]{ll1, ll2, ll3, ll4, ll5};
        books = new LinearLayout[]{ll11, ll12, ll13, ll14,
                ll21, ll22, ll23, ll24,
                ll31, ll32, ll33, ll34,
                ll41, ll42, ll43, ll44,
                ll51, ll52, ll53, ll54};
       years=new TextView[]{tv11, tv12, tv13,tv14,
                tv21, tv22, tv23, tv24,
                tv31, tv32, tv33, tv34,
                tv41, tv42, tv43, tv44,
                tv51, tv52, tv53, tv54};
        // All sizes are fractions of the screen size in pixels; e.g. a 1080x1920 screen gives a
        // shelf height of 1920-90 = 1830.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        windowHeight=dm.heightPixels;
        windowWidth=dm.widthPixels;
        windowBookshelfWidth=windowWidth;
        windowBookshelfHeight=windowHeight-90;
        outFrameWith=windowWidth*0.019;
        bookMarginWidth=windowWidth*0.0213;
        // Left margin adds the outer frame to the gap between books; with 1080 px this is 23.004 +
        // 20.52 = 43.524, while the right margin is 23.004 alone.
        bookMarginLeftWidth=bookMarginWidth+outFrameWith;
        bookMarginRightWidth=bookMarginWidth;
        // For 1080x1920 a book is 198.72 x 305.61, its label sits 46.10 in and 38.51 down, and
        // each row is pushed 36.6 down from the one above.
        bookWidth=windowWidth*0.184;
        textMarginLeftWidth=bookWidth*0.232;
        bookHeight=windowBookshelfHeight*0.167;
        textMarginTopWidth=bookHeight*(0.126);
        bookMarginTop=0.02*windowBookshelfHeight;
    }

    /**
     * Writes the computed sizes into layout params, truncating to int, so 43.524 becomes 43 and
     * 198.72 becomes 198. Four books then take 4*(43+198+23) = 1056 px of a 1080 px row. The casts
     * throw ClassCastException if a parent supplies params without margins.
     */
    private void setMargin(){
        for (LinearLayout item:hang){
            ViewGroup.MarginLayoutParams p=(ViewGroup.MarginLayoutParams)item.getLayoutParams();
            p.setMargins(0,(int)bookMarginTop,0,0);
        }
        for (LinearLayout item:books){
            ViewGroup.MarginLayoutParams p=(ViewGroup.MarginLayoutParams)item.getLayoutParams();
            p.setMargins((int)bookMarginLeftWidth,0,(int)bookMarginRightWidth,0);
            item.getLayoutParams().width=(int) bookWidth;
            item.getLayoutParams().height=(int) bookHeight;
        }
        for (TextView item:years){
            ViewGroup.MarginLayoutParams p=(ViewGroup.MarginLayoutParams)item.getLayoutParams();
            p.leftMargin=(int) textMarginLeftWidth;
            p.topMargin=(int)textMarginTopWidth;
        }
    }

    /**
     * Fills the first list_year.size() labels in order and makes them visible; the remaining
     * labels are left untouched.
     */
    private void setText(){
        for (int i = 0; i < list_year.size(); i++) {
            years[i].setVisibility(View.VISIBLE);
            years[i].setText(list_year.get(i));
        }
    }

    private void hideText(){
        Log.e("www","list:size"+list_year.size());
        // Hides every slot from the first unused one to the last; with 5 years, slots 5 to 19 are
        // set to GONE.
        for (int i = list_year.size(); i < 20; i++) {
            books[i].setVisibility(View.GONE);
        }
    }

    private void setClick(){
        for (int i = 0; i < list_year.size(); i++) {

            // A final copy of i, so each listener keeps its own slot index; list_year is read only
            // when the tap happens.
            final int j=i;
            books[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens FileActivity with the archive id and the year label of the tapped
                    // book.
                    Intent intent=new Intent(getActivity(),FileActivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("year",list_year.get(j));
                    startActivity(intent);
                }
            });
        }
    }
}
