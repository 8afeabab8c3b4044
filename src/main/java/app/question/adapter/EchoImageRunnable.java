/*
 * Fills the image grid of an answer row, and runs later on the UI thread via View.post. The mode
 * chooses which row binding the holder is cast to: 0 for the roam layout, any other value for the
 * normal layout. A mode that does not match the holder's binding fails with ClassCastException.
 */
package app.question.adapter;

import android.view.View;

import com.fenvania.caldetra.databinding.ItemQuestionEchoNormalBinding;
import com.fenvania.caldetra.databinding.ItemQuestionEchoRoamBinding;
import com.fenvania.caldetra.datasource.model.image.URLImage;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

import java.util.List;

import collection.ListUtils;

// 填充回答的九宫格图片
public final class EchoImageRunnable implements Runnable
{
    /**
     * Chooses the binding cast in run; QuestionEchoRoamDelegate posts this with 0.
     */
    public final int mode;
    public final QuestionEchoVO echo;
    public final BaseViewHolder holder;

    public EchoImageRunnable(QuestionEchoVO echo, BaseViewHolder holder, int mode)
    {
        this.mode = mode;
        this.echo = echo;
        this.holder = holder;
    }

    @Override
    public void run()
    {
        switch (this.mode)
        {
            // Roam rows hand over the list as is, even when it is empty, and never change the
            // grid's visibility.
            case 0:
            {
                List<URLImage> list = echo.getImageList();
                BaseViewHolder holder = this.holder;
                ((ItemQuestionEchoRoamBinding) holder.binding).questionEchoNineimagelayout.setMaxCount(9);
                ((ItemQuestionEchoRoamBinding) holder.binding).questionEchoNineimagelayout.setUrlListData(list);
                break;
            }

            default:
            {
                List<URLImage> list = echo.getImageList();
                // Normal rows hide the grid when ListUtils.isEmpty reports the list empty.
                // Otherwise they set the list with a max count of 9 and show the grid again, so a
                // recycled row never keeps a stale visibility.
                boolean empty = ListUtils.isEmpty(list);
                BaseViewHolder holder = this.holder;
                if (!empty)
                {
                    ((ItemQuestionEchoNormalBinding) holder.binding).nineImageLayout.setMaxCount(9);
                    ((ItemQuestionEchoNormalBinding) holder.binding).nineImageLayout.setUrlListData(list);
                    ((ItemQuestionEchoNormalBinding) holder.binding).nineImageLayout.setVisibility(View.VISIBLE);
                }
                else
                    ((ItemQuestionEchoNormalBinding) holder.binding).nineImageLayout.setVisibility(View.GONE);
                break;
            }
        }
    }
}
