package com.fenvania.caldetra.datasource.retrofit2.service.report;

import com.fenvania.caldetra.datasource.model.report.ReqArticleReportDTO;
import com.fenvania.caldetra.datasource.retrofit2.Result;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 举报内容
 */

public interface ReportService {

    /**
     * 举报内容
     */
    @POST("v1/report/reqReport")
    Call<Result> reqReport(@Body ReqArticleReportDTO reqArticleReportDTO);

}
