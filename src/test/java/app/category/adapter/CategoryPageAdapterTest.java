package app.category.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.data.Member;
import app.ledger.state.CategoryItem2;

import com.alrelio.lyracss.accountbook.view.EditCategoryListActivity;
import com.alrelio.lyracss.accountbook.view.RecordVoiceAccountActivity;
import com.alrelio.lyracss.basecomponent.BaseApplication;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CategoryPageAdapterTest {

    private static RecyclerView page(RecordVoiceAccountActivity activity, List<CategoryItem2> items, int index) {
        RecyclerView page = new RecyclerView(activity);
        page.setLayoutManager(new GridLayoutManager(activity, 4));
        page.setAdapter(new CategoryPageAdapter(activity, items, index, 8));
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        return page;
    }

    @Test
    public void oneCellIsCheckedAcrossPagesAndTheLastOpensCategoryEditing() {
        RecordVoiceAccountActivity activity = Robolectric.buildActivity(RecordVoiceAccountActivity.class).setup().get();
        List<CategoryItem2> items = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            items.add(new CategoryItem2(new MutableLiveData<>(false), new Member(400 + i, 0, 1, "类别" + i, "an_gouwu")));
        }
        RecyclerView first = page(activity, items, 0);
        RecyclerView second = page(activity, items, 1);
        assertEquals(8, first.getAdapter().getItemCount());
        assertEquals(2, second.getAdapter().getItemCount());

        first.getChildAt(0).performClick();
        second.getChildAt(0).performClick();
        assertEquals(false, items.get(0).getChecked().getValue());
        assertEquals(true, items.get(8).getChecked().getValue());
        second.getChildAt(0).performClick();
        assertEquals(false, items.get(8).getChecked().getValue());
        assertNull(shadowOf(activity).getNextStartedActivity());

        second.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditCategoryListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(false, items.get(9).getChecked().getValue());
    }
}
