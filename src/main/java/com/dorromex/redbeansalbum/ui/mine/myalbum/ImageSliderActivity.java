/*
 * Shows the photos passed in the "imgBeen" extra as a slideshow that advances by itself. It adds
 * one slide per photo URL and cycles only while the screen is started.
 */
package com.dorromex.redbeansalbum.ui.mine.myalbum;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.ui.found.circlefriends.multiimage.lookbigimg.PhotoEntity;

import java.util.ArrayList;
import java.util.List;

public class ImageSliderActivity extends BaseActivity {

    private SliderLayout sliderLayout;
    private PagerIndicator indicator;

    List<PhotoEntity> imgPathsBeanList;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_image_slider);
        sliderLayout= (SliderLayout) findViewById(R.id.slider);
        indicator= (PagerIndicator) findViewById(R.id.ind_pager);
        imgPathsBeanList = new ArrayList<>();

        // Replaces the empty list created above with the serialized list from the intent.
        // processLogic iterates whatever is assigned here.
        imgPathsBeanList = (List<PhotoEntity>) getIntent().getSerializableExtra("imgBeen");


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Auto-cycling starts in onStart and stops in onStop, so slides advance only while the
        // screen is visible.
        sliderLayout.startAutoCycle();
    }

    @Override
    protected void onStop() {
        super.onStop();
        sliderLayout.stopAutoCycle();
    }

    @Override
    protected void processLogic() {
        // Each slide loads its image from getImg_url and fits it inside the view without cropping.
        // Slides appear in list order.
        for (int i = 0; i < imgPathsBeanList.size(); i++) {
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .image(imgPathsBeanList.get(i).getImg_url())
                    .setScaleType(BaseSliderView.ScaleType.CenterInside);
            sliderLayout.addSlider(textSliderView);
        }
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.ZoomOut);
        sliderLayout.setCustomAnimation(new DescriptionAnimation());
        // Sets 3000 ms between automatic slide changes.
        sliderLayout.setDuration(3000);
        // The layout's own PagerIndicator takes the place of the preset indicator chosen above.
        sliderLayout.setCustomIndicator(indicator);


    }
}
