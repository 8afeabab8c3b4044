/*
 * Builds the bottom-sheet form used to report a post. show fills a ReqArticleReportDTO with the
 * post's id, type and digest, then hands a new ReportFragment to a DialogX BottomDialog. Once the
 * view is bound, the digest is displayed and eleven radio buttons feed onClick. onClick keeps one
 * selection, copies its numeric tag into reportDto's report type, and shows a free-text reason
 * field only for rb11. The submit button uses a separate BackClickListener, which is given this
 * fragment and so reaches the same reportDto and dialog.
 */
package com.fenvania.caldetra.platform.fragment.report;

import util.StringUtils;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.FragmentReportBinding;
import com.fenvania.caldetra.datasource.model.report.ReqArticleReportDTO;
import com.fenvania.caldetra.platform.fragment.BaseViewBindingFragment;
import com.fenvania.caldetra.platform.views.edittext.InputText;

import java.util.Objects;

import navigation.BackClickListener;

import account.ToastUtil;

import app.gallery.DialogBindCallback;

/**
 * 举报
 */
public class ReportFragment extends BaseViewBindingFragment<FragmentReportBinding> implements View.OnClickListener {
    public final BottomDialog dialog;
    /**
     * Filled in stages: id, type and digest by show, then the report type by onClick.
     */
    public final ReqArticleReportDTO reportDto;
    /**
     * The last radio clicked; it is null until the first click and is used to uncheck the previous
     * choice.
     */
    public RadioButton selectedRadio;

    public ReportFragment(ReqArticleReportDTO reqReportDto, BottomDialog dialog) {
        this.reportDto = reqReportDto;
        this.dialog = dialog;
    }

    /**
     * Opens the report sheet for one post (the post operation sheet's 举报): articleType numbers the kind of
     * post as ActionReporter.share does, digest is its text shown on top.
     */
    public static void show(int articleType, String id, String digest) {
        ReqArticleReportDTO dto = new ReqArticleReportDTO();
        dto.setId(id);
        dto.setArticleType(articleType);
        dto.setDigestStr(digest);
        BottomDialog dialog = BottomDialog.build();
        // The fragment is created before the dialog is shown and receives the dialog itself, so
        // the dialog and the form refer to each other.
        dialog.setCustomView(new DialogBindCallback(new ReportFragment(dto, dialog), 3));
        dialog.show();
    }

    @Override
    public final void initView() {
        String digestStr = reportDto.getDigestStr();
        // An empty digest falls back to "--" through StringUtils.defaultIfEmpty.
        binding.digestStr.setText(StringUtils.defaultIfEmpty(digestStr, "--"));
    }

    @Override
    public final void initData() {
        // All eleven radios share this fragment's onClick.
        binding.rb1.setOnClickListener(this);
        binding.rb2.setOnClickListener(this);
        binding.rb3.setOnClickListener(this);
        binding.rb4.setOnClickListener(this);
        binding.rb5.setOnClickListener(this);
        binding.rb6.setOnClickListener(this);
        binding.rb7.setOnClickListener(this);
        binding.rb8.setOnClickListener(this);
        binding.rb9.setOnClickListener(this);
        binding.rb10.setOnClickListener(this);
        binding.rb11.setOnClickListener(this);

        // Submission does not pass through onClick; BackClickListener is given 12 and this
        // fragment.
        binding.submitReport.setOnClickListener(new BackClickListener(12, this));
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_report, null, false);
        // id always holds the view currently being looked up, so when a lookup fails the exception
        // below names that view; a missing rb10, for example, reports rb10's resource name.
        int id = R.id.digest_str;
        AppCompatTextView digestStr = ViewBindings.findChildViewById(view, id);
        if (digestStr != null) {
            id = R.id.rb1;
            RadioButton rb1 = ViewBindings.findChildViewById(view, id);
            if (rb1 != null) {
                id = R.id.rb10;
                RadioButton rb10 = ViewBindings.findChildViewById(view, id);
                if (rb10 != null) {
                    id = R.id.rb11;
                    RadioButton rb11 = ViewBindings.findChildViewById(view, id);
                    if (rb11 != null) {
                        id = R.id.rb2;
                        RadioButton rb2 = ViewBindings.findChildViewById(view, id);
                        if (rb2 != null) {
                            id = R.id.rb3;
                            RadioButton rb3 = ViewBindings.findChildViewById(view, id);
                            if (rb3 != null) {
                                id = R.id.rb4;
                                RadioButton rb4 = ViewBindings.findChildViewById(view, id);
                                if (rb4 != null) {
                                    id = R.id.rb5;
                                    RadioButton rb5 = ViewBindings.findChildViewById(view, id);
                                    if (rb5 != null) {
                                        id = R.id.rb6;
                                        RadioButton rb6 = ViewBindings.findChildViewById(view, id);
                                        if (rb6 != null) {
                                            id = R.id.rb7;
                                            RadioButton rb7 = ViewBindings.findChildViewById(view, id);
                                            if (rb7 != null) {
                                                id = R.id.rb8;
                                                RadioButton rb8 = ViewBindings.findChildViewById(view, id);
                                                if (rb8 != null) {
                                                    id = R.id.rb9;
                                                    RadioButton rb9 = ViewBindings.findChildViewById(view, id);
                                                    if (rb9 != null) {
                                                        id = R.id.report_reason;
                                                        InputText reportReason = ViewBindings.findChildViewById(view, id);
                                                        if (reportReason != null) {
                                                            id = R.id.submit_report;
                                                            AppCompatButton submitReport = ViewBindings.findChildViewById(view, id);
                                                            if (submitReport != null) {
                                                                // Reached only when all fourteen child views were
                                                                // found; the arguments follow the binding
                                                                // constructor's order, with rb10 and rb11 before
                                                                // rb2.
                                                                return new FragmentReportBinding((ConstraintLayout) view,
                                                                        digestStr, rb1, rb10, rb11, rb2, rb3, rb4, rb5,
                                                                        rb6, rb7, rb8, rb9, reportReason, submitReport);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first failed lookup, with id still set to that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onClick(View v) {
        // Any click other than rb11 hides the reason field again; text typed into it is not
        // cleared here.
        if (v == binding.rb11) {
            binding.reportReason.setPrefixText("原因");
            // The field's background is set through its own binding's root view.
            binding.reportReason.binding.rootView.setBackgroundResource(R.drawable.background_bottom_bitmap);
            binding.reportReason.setTextHint("举报原因");
            binding.reportReason.setVisibility(View.VISIBLE);
        } else {
            binding.reportReason.setVisibility(View.GONE);
        }

        // Single choice is kept by hand: the previous radio is unchecked only when its tag differs
        // from the clicked view's tag. Two buttons sharing a tag could both stay checked, and
        // clicking the same button again leaves it checked.
        if (selectedRadio != null && !Objects.equals(v.getTag(), selectedRadio.getTag())) {
            selectedRadio.setChecked(false);
        }

        // Only RadioButton clicks update the selection; a tag that is not a String leaves the
        // report type as it was.
        if (v instanceof RadioButton) {
            selectedRadio = (RadioButton) v;
            Object tag = selectedRadio.getTag();
            if (tag instanceof String) {
                String reportType = (String) tag;
                try {
                    // Example: tag "5" sets report type 5. Tag "abc" throws NumberFormatException,
                    // shows the 选项异常 toast and keeps the previous type, though selectedRadio has
                    // already moved to the new button.
                    reportDto.setReportType(Integer.valueOf(reportType));
                } catch (Exception e) {
                    ToastUtil.show("选项异常");
                }
            }
        }
    }
}
