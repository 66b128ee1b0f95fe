/*
 * Sends form requests to one fixed endpoint through xUtils HttpUtils and turns the JSON reply into
 * a single callback made of text and an error flag. get stores the caller's callback in a shared
 * field and posts the params. The shared requestCallBack then parses the reply and reports to
 * whichever callback get stored last.
 */
package com.ixlenix.lionkingalarm.util;

import android.util.Log;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONObject;

public class WebRequest {
    public HttpCallBack mCallBack;
    public WebRequest()
    {
        http = new HttpUtils(100 *100);
        http.configCurrentHttpCacheExpiry(1 *1000);
    }
    private RequestCallBack<String> requestCallBack = new RequestCallBack<String>(){

        @Override
        public void onSuccess(ResponseInfo<String> arg0) {
            /*
             *请求成功后打印返回的信息
             */
            Log.i("WebRequest","webRequest-----  "+arg0.result);
            // These defaults hold when a key is missing or parsing throws. Status then stays 1, so
            // the caller gets this parse-error text flagged as an error.
            String jsonData="json解析错误";
            int status = 1;
            String msg = "";
            try {
                JSONObject jsonObject = new JSONObject(arg0.result);

                if(jsonObject.has("status")) {
                     status = jsonObject.getInt("status");
                }
                if(jsonObject.has("message")) {
                    jsonData = jsonObject.getString("message");
                }
                if(jsonObject.has("data")) {
                    msg = jsonObject.getString("data");
                }

            } catch (Exception e) {

            }
            // Status 0 is the only success case, and the callback gets the data value with isError
            // false. Any other status passes the message value with isError true.
            if(status == 0)
            {
                mCallBack.onResult(msg,false);
            }
            else
            {
                mCallBack.onResult(jsonData,true);
            }
        }
        // Any transport failure reports a fixed network-failure text with isError true.
        @Override
        public void onFailure(HttpException arg0, String arg1) {
            /*
             * 请求失败后回调错误信息。
             */
            mCallBack.onResult("连接失败，请检查网络！",true);
        }
    };
    /**
     * Despite its name, this sends a POST.
     */
    public void get(RequestParams params,HttpCallBack callBack)
    {
        mCallBack = callBack;
        http.send(HttpRequest.HttpMethod.POST,"https://alarmhub.example/api/default.aspx", params, requestCallBack);
    }
    private HttpUtils http;
    public  interface HttpCallBack{
        public void onResult(String msg,Boolean isError);
    }
}
