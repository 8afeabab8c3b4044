package com.fenvania.caldetra.datasource.retrofit2.service.oss;

import com.fenvania.caldetra.datasource.model.oss.OSSPrepareUpload;
import com.fenvania.caldetra.datasource.model.oss.OSSPrepareUploadQuery;
import com.fenvania.caldetra.datasource.model.oss.OSSUploadedDTO;
import com.fenvania.caldetra.datasource.retrofit2.Result;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * OSS
 */

public interface OSSService {

    /**
     * 请求上传附件，获取oss上传信息
     */
    @POST("v1/oss/reqPrepareUpload")
    Call<Result<OSSPrepareUpload>> reqPrepareUpload(@Body OSSPrepareUploadQuery query);

    /**
     * 通知服务端文件上传成功
     */
    @POST("v1/oss/reqUploaded")
    Call<Result> reqUploaded(@Body OSSUploadedDTO ossUploadedDTO);
}
