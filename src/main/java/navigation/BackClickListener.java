/*
 * Each instance is bound to one object through target, and that object's type must match kind or
 * the cast in onClick fails. The report case reads the fragment's reportDto and binding, then
 * hands the request's answer to ResultCallback kind 28 together with this listener.
 */
package navigation;

import android.view.View;

import com.fenvania.caldetra.datasource.model.report.ReqArticleReportDTO;
import com.fenvania.caldetra.databinding.FragmentReportBinding;
import com.fenvania.caldetra.databinding.FragmentRoamBinding;
import com.fenvania.caldetra.datasource.room.dao.search.SearchDao;
import com.fenvania.caldetra.datasource.room.model.search.SearchRecent;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.report.ReportService;
import com.fenvania.caldetra.platform.fragment.BaseFragment;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;
import com.fenvania.caldetra.platform.fragment.report.ReportFragment;
import com.fenvania.caldetra.platform.fragment.roam.RoamFragment;
import com.fenvania.caldetra.platform.fragment.search.SearchFragment;
import com.kongzue.dialogx.dialogs.WaitDialog;

import app.callbacks.ResultCallback;

/**
 * Click dispatcher of several fragments, by kind: 12 submits a report, 13 scrolls the roam page
 * shown to the top, 14 clears the search history; any other kind goes back from its fragment.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BackClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 12: {
                ReportFragment fragment = (ReportFragment) target;
                ReqArticleReportDTO dto = fragment.reportDto;
                // A null report type means no reason was picked. The toast stops the submit before
                // any wait dialog or request.
                if (dto.getReportType() == null) {
                    account.ToastUtil.show("请选择举报原因");
                    return;
                }
                // The free-text reason is sent only for the option that shows it.
                FragmentReportBinding binding = (FragmentReportBinding) fragment.binding;
                if (binding.reportReason.getVisibility() == View.VISIBLE) {
                    dto.setReportBody(binding.reportReason.getText());
                }
                // The wait dialog appears only after validation passed, just before the request is
                // queued.
                WaitDialog.show("正在提交");
                ((ReportService) Retrofit2Builder.create(ReportService.class)).reqReport(dto).enqueue(new ResultCallback(28, this));
                return;
            }
            case 13: {
                RoamFragment roam = (RoamFragment) target;
                int page = ((FragmentRoamBinding) roam.binding).pg2.getCurrentItem();
                // Pager position 0 maps to the message list, 1 to question echoes, and any other
                // position to story content. A child fragment that is still null is skipped.
                BaseRefreshFragment shown = page == 0 ? roam.messageFragment : page == 1 ? roam.questionEchoFragment : roam.storyContentFragment;
                if (shown != null) {
                    shown.scrollToTop();
                }
                return;
            }
            case 14: {
                SearchFragment search = (SearchFragment) target;
                SearchDao searchDao = search.getSearchDao();
                // Integer.MAX_VALUE as the limit asks the DAO for every recent entry, and each is
                // then deleted by its id.
                for (SearchRecent recent : searchDao.getRecentItem(Integer.MAX_VALUE)) {
                    searchDao.deleteData(recent.getId());
                }
                // Removing the recent adapter from the concat adapter takes the history section
                // out of the list once the rows are deleted.
                search.getConcatAdapter().removeAdapter(search.recentAdapter);
                return;
            }
            // Any kind other than 12, 13 or 14 casts target to BaseFragment and calls onBack.
            default:
                ((BaseFragment) target).onBack();
        }
    }
}
