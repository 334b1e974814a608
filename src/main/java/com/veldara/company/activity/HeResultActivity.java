/*
 * Shows the outcome of a company-name check for the subsId passed in the launching Intent.
 * onCreate shows a blocking loading dialog and starts queryNuclearName, which posts the id to the
 * server on an OkHttp background thread. On a "200" reply it fills result, city, industry and
 * fontSize on the UI thread and calls initView to bind the header texts and a RecyclerView of
 * similar names. Each path closes the dialog: failure, a non-200 code, or three seconds after the
 * views are built. The measurement row opens CompanyMeasurementActivity with the stored values.
 */
package com.veldara.company.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.AddHeBean;
import com.veldara.company.bean.HeResult2;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.SslUtils;
import com.veldara.company.util.LogUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HeResultActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set to this in onCreate so the anonymous callbacks and the adapter can post to the UI thread
     * and inflate layouts.
     */
    HeResultActivity context;
    private ImageView backButton;
    private RecyclerView recyclerView;
    private TextView countText;
    private ImageView masterButton;
    private TextView nameText;
    private TextView passRateText;
    private TextView categoryText;
    private TextView fontSizeText;
    private TextView industryText;
    /**
     * Written by the success callback before initView runs, then read by initView and by the
     * adapter on every bind, so it must be non-null before initView.
     */
    HeResult2 result;
    private LinearLayout containerLayout;
    private LinearLayout measurementLayout;
    /**
     * These three strings come from the server reply and are forwarded as Intent extras when the
     * measurement row is clicked.
     */
    private String city;
    private String industry;
    private String fontSize;
    private String resultJson;
    private String subsId;
    /**
     * Created and shown in onCreate, non-cancelable, so the screen stays blocked until one of the
     * network paths dismisses it.
     */
    private AlertDialog loadingDialog;


    /**
     * Sends {"subsId": ...} as a JSON POST with the saved token as a Bearer header, then handles
     * the reply asynchronously; the caller returns at once.
     */
    private void queryNuclearName() {
        // Gson leaves out map entries whose value is null by default, so a missing subsId extra
        // sends "{}".
        Map<String, String> params = new HashMap(2);
        Gson gson = new Gson();
        params.put("subsId", subsId);
        String paramStr = gson.toJson(params);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);

        //创建请求对象
        Request request = new Request.Builder()
                .url("https://naming.example/api/getNuclearNameBysubsId")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        //创建okHttpClient对象
        OkHttpClient mOkHttpClient = new OkHttpClient();
        // Builds a client from a fresh one with the SslUtils socket factory and hostname verifier,
        // and 10-second connect, read and write timeouts.
        OkHttpClient mOkHttpClient2 = mOkHttpClient.newBuilder().sslSocketFactory(SslUtils.getSSLSocketFactory()).hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();


        Call call = mOkHttpClient2.newCall(request);
        //加入队列 异步操作
        call.enqueue(new Callback() {
            //请求错误回调方法
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
                // OkHttp runs callbacks off the main thread, so the dialog must be closed through
                // runOnUiThread.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                //获取返回的结果
                String responseBody = response.body().string();
                LogUtils.logError("onResponse,{}", "通过subsid查找：" + responseBody);
                // Starts as null so a body that is not JSON leaves it null and falls through to
                // the dismiss branch below. optString turns a numeric 200 into "200", so both
                // "code":200 and "code":"200" count as success.
                String code = null;
                try {
                    JSONObject responseBodyObj = new JSONObject(responseBody);
                     code = responseBodyObj.optString("code");
                    String message = responseBodyObj.optString("message");
                    String data = responseBodyObj.optString("data");


                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The body is parsed a second time, here into AddHeBean, on the UI
                            // thread; the first parse above only read the code.
                            Gson gson = new Gson();
                            AddHeBean addHeBean = gson.fromJson(responseBody, AddHeBean.class);
                            resultJson = addHeBean.data.nuclearNameResult;
                            city = addHeBean.data.companyLocation;
                            industry = addHeBean.data.companyLine;
                            // fontSize holds companyName; it is shown with the "字号：" label and
                            // sent as the "zihao" extra.
                            fontSize = addHeBean.data.companyName;
                            // With no stored result JSON, a placeholder is built: pass rate 1
                            // (shown as 低), count 0, the name joined as location + name + line,
                            // and an empty list so the adapter shows no rows.
                            if (!TextUtils.isEmpty(resultJson)) {
                                result = new Gson().fromJson(resultJson, HeResult2.class);
                            } else {
                                result = new HeResult2();
                                result.passRate = 1;
                                result.count = 0;
                                result.fullName = addHeBean.data.companyLocation + addHeBean.data.companyName + addHeBean.data.companyLine;
                                result.similarity = new ArrayList();
                            }
                            // Must run after result is set, since initView reads result.count,
                            // fullName, passRate and similarity right away.
                            initView();
                            // The dialog stays over the filled screen for 3000 ms before closing.
                            ThreadUtils.runOnUiThreadDelayed(this::dismissDialogDelayed, 3000);

                        }

                        /**
                         * 延迟三秒后关闭弹窗执行的逻辑操作
                         */
                        private void dismissDialogDelayed() {
                            loadingDialog.dismiss();
                            LogUtils.logError("CompanyNamingActivity", "两秒钟过后的操作");

                        }


                    });
                } else {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                        }
                    });
                }

            }


        });
    }

    /**
     * Looks up the views, binds the header from result and the stored strings, wires the back,
     * master and measurement clicks, and attaches an adapter over result.similarity.
     */
    private void initView() {
        recyclerView = findViewById(R.id.recycler_view);

        backButton = findViewById(R.id.back_button);
        countText = findViewById(R.id.count_text);
        // For count 5 this shows "(5条)".
        countText.setText("(" + result.count + "条)");
        masterButton = findViewById(R.id.master_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        nameText = findViewById(R.id.name_text);
        recyclerView = findViewById(R.id.recycler_view);
        passRateText = findViewById(R.id.pass_rate_text);
        categoryText = findViewById(R.id.result_category_text);
        fontSizeText = findViewById(R.id.font_size_text);
        industryText = findViewById(R.id.industry_text);
        containerLayout = findViewById(R.id.container_layout);
        measurementLayout = findViewById(R.id.measurement_layout);
        measurementLayout.setOnClickListener(this);
        recyclerView.getLayoutManager().setAutoMeasureEnabled(false);
        nameText.setText(result.fullName);
        String passRateStr = "";
        // passRate 1, 2 and 3 map to 低, 中 and 高; any other value leaves the text empty.
        if (result.passRate == 1) {
            passRateStr = "低";
        } else if (result.passRate == 2) {
            passRateStr = "中";
        } else if (result.passRate == 3) {
            passRateStr = "高";
        }
        passRateText.setText(passRateStr);
        masterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MasterCompanyNameActivity.class);
                startActivity(intent);

            }
        });
        // An empty text from an unlisted passRate takes the same background as 低.
        if (passRateStr.equals("高")) {
            passRateText.setBackground(getResources().getDrawable(R.drawable.history_item_text));
        } else if (passRateStr.equals("中")) {
            passRateText.setBackground(getResources().getDrawable(R.drawable.zhong_bg));
        } else {
            passRateText.setBackground(getResources().getDrawable(R.drawable.commit_name_pass_rate_bg));
        }
        fontSizeText.setText("字号：" + fontSize);
        industryText.setText("行业：" + industry);
        // The adapter keeps no copy of the list; it reads result.similarity on each bind and on
        // each size check.
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                SimilarityViewHolder holder1 = (SimilarityViewHolder) holder;
                holder1.nameText.setText(result.similarity.get(position).fullName);
                DecimalFormat df0 = new DecimalFormat("#.0");
                DecimalFormat df = new DecimalFormat("#");
                // The rate is parsed with Double.valueOf and scaled by 100 as a BigDecimal. For
                // 0.523 this gives 52.3 and shows "相似度52.3%". With the "#.0" pattern a rate of
                // 0.004 shows ".4%".
                holder1.similarityText.setText("相似度" + df0.format(BigDecimal.valueOf(Double.valueOf(result.similarity.get(position).similarityRate)).multiply(BigDecimal.valueOf(100))) + "%");
                // The same value is rounded to a whole number by the "#" pattern (half-even by
                // default) to choose the color. 0.523 gives "52", above 50, so red. 0.505 gives
                // 50.5, which rounds to "50", not above 50, so green.
                if (Integer.parseInt("" + df.format(BigDecimal.valueOf(Double.valueOf(result.similarity.get(position).similarityRate)).multiply(BigDecimal.valueOf(100)))) > 50) {
                    holder1.similarityText.setTextColor(Color.parseColor("#FF1212"));
                    holder1.similarityText.setBackground(getResources().getDrawable(R.drawable.similarity_bg_higher));
                } else {
                    holder1.similarityText.setTextColor(Color.parseColor("#00C691"));
                    holder1.similarityText.setBackground(getResources().getDrawable(R.drawable.similarity_bg_lower));
                }
                holder1.categoryText.setText("属于【" + result.similarity.get(position).jiance + "】");
                holder1.compositeText.setText("综合相似度：" + df0.format(BigDecimal.valueOf(Double.valueOf(result.similarity.get(position).similarityRate)).multiply(BigDecimal.valueOf(100))) + "%");
                // analysis is treated as HTML, so its markup is rendered as styled text and not
                // shown as raw tags.
                holder1.analysisText.setText(Html.fromHtml(result.similarity.get(position).analysis));
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflates with the parent but attachToRoot false, which the RecyclerView requires
                // so it can attach the row itself.
                View inflate = LayoutInflater.from(context).inflate(R.layout.com_item_similar_word2, parent, false);
                SimilarityViewHolder similarityViewHolder = new SimilarityViewHolder(inflate);
                return similarityViewHolder;
            }

            @Override
            public int getItemCount() {
                // Zero with the placeholder result, which leaves the list empty.
                return result.similarity.size();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
        // Only the measurement row is handled. It passes city, industry and fontSize under the
        // keys "city", "industry" and "zihao".
        if (v.getId() == R.id.measurement_layout) {
            Intent intent = new Intent(context, CompanyMeasurementActivity.class);
            intent.putExtra("city", city);
            intent.putExtra("industry", industry);
            intent.putExtra("zihao", fontSize);
            startActivity(intent);

        }
    }

    /**
     * Holds the five text views of one com_item_similar_word2 row so onBindViewHolder does not
     * look them up again.
     */
    class SimilarityViewHolder extends RecyclerView.ViewHolder {
        TextView similarityText;
        TextView categoryText;
        TextView compositeText;
        TextView analysisText;
        TextView nameText;

        public SimilarityViewHolder(@NonNull View itemView) {
            super(itemView);

            categoryText = itemView.findViewById(R.id.category_text);
            similarityText = itemView.findViewById(R.id.similarity_text);
            compositeText = itemView.findViewById(R.id.composite_text);
            analysisText = itemView.findViewById(R.id.analysis_text);
            nameText = itemView.findViewById(R.id.name_text);


        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_he_result);
        // The dialog content comes from the loading layout, inflated without a parent.
        View view = View.inflate(context, R.layout.loading, null);
        loadingDialog = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT).
                setView(view).setCancelable(false).create();
        loadingDialog.show();
        // Read before queryNuclearName, which puts this value in the request body.
        subsId = getIntent().getStringExtra("subsId");
        queryNuclearName();
    }
}
