/*
 * Sets up a chat message list to show sender names on both sides and to draw custom messages
 * through CustomMessageDraw. For each custom element, onDraw parses the payload bytes as JSON into
 * CustomMessageData, inflates a layout and shows either the parsed text or a fallback string
 * holding the raw payload. A click opens the link in a browser only when its scheme is http or
 * https; in every other case it toasts the fallback.
 */
package com.telvidor.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.telvidor.R;
import com.telvidor.app.MyApp;

/**
 * 从SDK运行的角度来说，这个类的代码可以删除，仅用作参考：
 * 如何设置CustomMessageDraw回调。
 */
public class ChatLayoutHelper {

    private static final String TAG = ChatLayoutHelper.class.getSimpleName();
    /**
     * Each call attaches a new CustomMessageDraw to the layout's message list.
     */
    public static void customizeChatLayout(Context context, ChatLayout layout) {
        // 设置消息列表是否显示昵称
        MessageLayout messageLayout = layout.getMessageLayout();
        messageLayout.setLeftNameVisibility(View.VISIBLE);
        messageLayout.setRightNameVisibility(View.VISIBLE);

        // 自定义消息渲染回调
        CustomMessageDraw messageDraw = new CustomMessageDraw();
        messageLayout.setOnCustomMessageDrawListener(messageDraw);

        // 自定义view设置，可以自行添加
        layout.getInputLayout();

    }


    /**
     * 自定义消息UI界面接口，可以参考代码中的实现方法，实现自己的界面
     */
    public static class CustomMessageDraw implements IOnCustomMessageDrawListener {
        @Override
        public void onDraw(ICustomMessageViewGroup parent, MessageInfo msg) {
            // Only custom elements are drawn here; for any other element the method returns
            // without adding a view.
            if (!(msg.getElement() instanceof TIMCustomElem)) {
                return;
            }

            // 解析自定义消息内的自定义数据，这里只是简单的使用json示例
            TIMCustomElem e = (TIMCustomElem) msg.getElement();
            CustomMessageData data;
            try {
                // Payload bytes are decoded with the platform default charset. Gson fills fields
                // missing from the JSON from the class defaults, so {"text":"hi"} keeps the
                // default link.
                data = new Gson().fromJson(new String(e.getData()), CustomMessageData.class);
            } catch (Exception e1) {
                // data is null both when parsing throws and when Gson returns null, for example on
                // an empty payload.
                data = null;
                Log.e(TAG, "invalid json: " + new String(e.getData()));
            }
            // A missing payload is only logged; drawing continues with the fallback text below.
            if (data == null) {
                // 非法数据
                Log.e(TAG, "No Custom Data:" + new String(e.getData()));
            }

            //创建UI，并且加载相关视图
            LayoutInflater layoutInflater = LayoutInflater.from(MyApp.getContext());
            // The view is inflated unattached because addMessageContentView places it in the
            // message bubble.
            View view = layoutInflater.inflate(R.layout.test_custom_message_layout1, null, false);
            parent.addMessageContentView(view);

            TextView textView = view.findViewById(R.id.test_custom_message_tv);
            // The fallback is built before the branch so the click handler can reuse it.
            String text = "不支持的自定义消息：" + new String(e.getData());
            if (data == null) {
                textView.setText(text);
            } else {
                textView.setText(data.text);
            }

            // 新增点击事件
            view.setClickable(true);
            // The copy is needed because data is reassigned in the catch block and the click
            // handler can only capture an effectively final variable.
            CustomMessageData finalData = data;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finalData == null){
                        ToastUtil.toastShortMessage(text);
                        return;
                    }
                    Uri uri = Uri.parse(finalData.link);
                    String scheme = uri.getScheme();
                    if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                        ToastUtil.toastShortMessage(text);
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(uri);
                    // NEW_TASK is needed because the activity is started from the application
                    // context, not from an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApp.getContext().startActivity(intent);
                }
            });
        }
    }

    /**
     * 自定义消息协议示例demo
     */
    public static class CustomMessageData {
        /**
         * These defaults apply whenever the JSON omits a field.
         */
        int version = 1;
        String text = "欢迎加入云通信IM大家庭！";
        String link = "https://cloud.tencent.com/document/product/269/3794";
    }

}
