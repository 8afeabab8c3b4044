/*
 * Shows a full-screen, non-cancelable dialog that explains a runtime permission and asks for it.
 * requestPermission answers true at once when the permission is already held; otherwise it builds
 * the dialog, registers a permission-request launcher whose outcome goes to
 * SubmitActivityCallbacks along with the caller's callback, and shows the dialog. The view step
 * fills the title and description from the request, and onViewCreated then launches the system
 * prompt, so the launcher must be registered before the fragment is shown.
 */
package com.fenvania.caldetra.utils.permission;

import app.echo.SubmitActivityCallbacks;

import app.monitor.BooleanResultCallback;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.fenvania.caldetra.R;

import account.ToastUtil;

import request.PermissionRequest2;

public class PermissionKit extends DialogFragment {

    public final PermissionRequest2 request;
    public ActivityResultLauncher permissionLauncher;

    public PermissionKit(PermissionRequest2 request) {
        this.request = request;
    }

    /** The system's restore after a rotation; without its request and callback the dialog closes. */
    public PermissionKit() {
        this(null);
    }

    public static void requestPermission(FragmentActivity mActivity,
                                         FragmentManager manager,
                                         PermissionRequest2 request,
                                         BooleanResultCallback callbacks) {
        // 检查权限是否已经被授予
        if (mActivity.checkSelfPermission(request.permission) == PackageManager.PERMISSION_GRANTED) {
            // No dialog is created on this path, so the callback runs synchronously inside this
            // call.
            callbacks.onActivityResult(true);
        } else {
            // 在某些情况下，我们需要向用户解释为什么需要此权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, request.permission)) {
                // 向用户解释权限用途
                ToastUtil.warn("提示权限");
            }
            // 请求权限
            PermissionKit permissionKit = new PermissionKit(request);
            // Registration comes before show because registerForActivityResult is only allowed
            // before the fragment reaches the created state.
            permissionKit.permissionLauncher = permissionKit.registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    new SubmitActivityCallbacks(permissionKit, callbacks));
            permissionKit.show(manager, "permissionDialog");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Permission_Dialog_FullScreen_Transparent);
        setCancelable(false); // 设置对话框不可取消
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // After the system recreates the fragment through the no-argument constructor, request is
        // null. Returning a null view here also means onViewCreated is not called, so the unset
        // launcher is never used.
        if (request == null) {
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(R.layout.request_permission_dialog_fragment, container, false);

        // 初始化控件
        TextView titleTextView = view.findViewById(R.id.titleTextView);
        TextView descTextView = view.findViewById(R.id.descTextView);

        // 设置权限标题和描述
        titleTextView.setText(request.title);
        descTextView.setText(request.desc);

        return view;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 发起权限请求
        permissionLauncher.launch(request.permission);
    }
}
