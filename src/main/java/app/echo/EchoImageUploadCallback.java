/*
 * Collects the finished image upload for an edit screen and submits the update. The `type` chosen
 * at construction picks the target: 0 sends a question echo update and any other value sends a
 * story content update. In both cases the stored listener must be an `ActionClickListener` whose
 * `target` is the matching activity and whose `payload` is the item's VO. That VO supplies the id
 * for the activity's static `submitUpdate`.
 */
package app.echo;

import android.view.View;

import com.fenvania.caldetra.databinding.ActivityQuestionEchoUpdateBinding;
import com.fenvania.caldetra.databinding.ActivityStoryContentUpdateBinding;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoUpdateDTO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.model.story.StoryContentUpdateDTO;
import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoUpdateActivity;
import com.fenvania.caldetra.platform.activity.story.StoryContentUpdateActivity;

import java.util.ArrayList;
import java.util.List;

import app.imageupload.ListCallback;
import app.listener.ActionClickListener;

public final class EchoImageUploadCallback implements ListCallback {
    public final int type;
    public final View.OnClickListener listener;
    /**
     * Holds a `String` for type 0, which is passed to `submitUpdate` as is. For any other type it
     * holds the `StoryContentUpdateDTO` that receives the images.
     */
    public final Object data;

    public EchoImageUploadCallback(View.OnClickListener listener, Object data, int type) {
        this.type = type;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public final void onComplete(ArrayList list) {
        View.OnClickListener listener = this.listener;
        Object data = this.data;

        switch (type) {
            case 0: {
                // The question path builds a fresh DTO carrying only images. The story path reuses
                // the DTO handed in through `data`.
                QuestionEchoUpdateDTO dto = new QuestionEchoUpdateDTO();
                ActionClickListener l = (ActionClickListener) listener;
                int flag = QuestionEchoUpdateActivity.NO_FLAG;

                QuestionEchoUpdateActivity activity = (QuestionEchoUpdateActivity) l.target;

                List imageList = ((ActivityQuestionEchoUpdateBinding) activity.binding).imageGrid.getURLImageList();
                imageList.addAll(list);

                dto.setImages(imageList);

                Object object = l.payload;
                QuestionEchoVO vo = (QuestionEchoVO) object;
                QuestionEchoUpdateActivity.submitUpdate(activity, vo.getId(), (String) data, dto);

                break;
            }
            default: {
                ActionClickListener l = (ActionClickListener) listener;
                int code = StoryContentUpdateActivity.DEFAULT_CODE;

                StoryContentUpdateActivity activity = (StoryContentUpdateActivity) l.target;

                List imageList = ((ActivityStoryContentUpdateBinding) activity.binding).imageGrid.getURLImageList();
                imageList.addAll(list);

                // A ClassCastException is thrown here if a non-zero type was built with anything
                // other than a `StoryContentUpdateDTO`.
                StoryContentUpdateDTO dto = (StoryContentUpdateDTO) data;
                dto.setImages(imageList);

                Object object = l.payload;
                StoryContentVO vo = (StoryContentVO) object;
                StoryContentUpdateActivity.submitUpdate(activity, vo.getId(), dto);
            }
        }
    }
}
