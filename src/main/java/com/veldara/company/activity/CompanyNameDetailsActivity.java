/*
 * Shows the detailed scoring result for one generated company name. onCreate reads a subscription
 * id and a name id from the launching intent and shows a loading dialog. It binds every view in
 * initView, then starts fetchCompanyNameDetails, which posts both ids as JSON with the stored
 * bearer token and gets the answer on an OkHttp background thread. On a "200" code the UI thread
 * parses the body into CompanyNameDetailsBean, fills the text, image and list views and dismisses
 * the dialog; every other outcome goes to showLoadFailed. Stored preference flags hide groups of
 * sections, and onClick either opens sibling screens or finishes with RESULT_OK.
 */
package com.veldara.company.activity;

import adapter.WordAdapter;
import adapter.CompanyNameDetailsAdapter;
import adapter.ProvinceAdapter2;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.CompanyNameDetailsBean;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.PromoUtils;
import com.veldara.company.util.SslUtils;
import com.veldara.company.util.MoveImageView;
import com.veldara.company.util.LogUtils;

import java.io.IOException;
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

/**
 * 公司起名结果详情
 */
public class CompanyNameDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private TextView companyNameView;
    private TextView totalScoreView;
    private ProgressBar passingRateProgressBar;
    /**
     * Several scores appear in two views each (eight, five, culture, popular), so a change to one
     * score's formatting usually has to be made in both places.
     */
    private TextView passingRateView, eightScoreView, totalFiveScoreView, cultureScoreTextView, popularScoreView;
    private TextView useWordAnalysisView, auspiciousAnalysisView, expertEvaluateView,
            financialAnalysisView, cultureScoreLabelView;
    private RecyclerView wordInfoRecyclerView;
    private TextView shortNameView;
    private TextView passingRateScoreView, passingRateWordView, shortNameLabelView;
    private TextView eightScoreSecondView, nameGuaxiangView, guaxiangFinancialView, nameTotalAnalysisView, shortNameSecondView,
            popularScoreTextView, auspiciousResolveLabelView;
    private TextView shortNameTitleView, shortNameThirdView, fiveScoreView, auspiciousResolveView;
    private RecyclerView provinceRecyclerView, lineRecyclerView;
    private TextView provinceTitleView, lineTitleView;
    private LinearLayout eightScoreLayout, passingRateScoreLayout, popularScoreLayout;
    /**
     * Filled in index order from the first three entries of the response's gxUrl list.
     */
    private ImageView gxImageView0, gxImageView1, gxImageView2;

    /**
     * The first three layouts are click targets that only become visible in the nameDetailBtnFlag
     * "2" / isCompanyPay "0" branch of onCreate; each one finishes the screen with RESULT_OK.
     */
    private RelativeLayout passingRateWordLayout, popularRelativeLayout, closeLayout, passingRateContainer;

    private ImageView nameGuaxiangImageView;

    /**
     * Both ids come from the launching intent and are sent unchanged as the request body in
     * fetchCompanyNameDetails.
     */
    private String subsId;
    private int nameId;

    /**
     * Shown in onCreate before the request starts. It is dismissed after a successful bind, handed
     * to showLoadFailed on failure, and dismissed again in onDestroy so it does not outlive the
     * activity.
     */
    private AlertDialog loadingDialog;
    String codeString;
    FrameLayout totalScoreLayout;

    private LinearLayout expertLayout, guaxiangFinancialLayout, financialAnalysisLayout;

    /**
     * Made visible only when one of the section-hiding flags applies and the intent says isPay;
     * tapping it reopens the customer-service QR dialog.
     */
    private MoveImageView tipImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_name_details);

        View loadingView = View.inflate(this, R.layout.dialog_loading, null);
        // The dialog is cancelable, so the back key can close it, but nothing ties that to the
        // network call, which keeps running.
        loadingDialog = new AlertDialog.Builder(this, 3).setView(loadingView).setCancelable(true).create();
        Intent fromIntent = getIntent();
        subsId = fromIntent.getStringExtra("companyNameSubsId");
        // Falls back to 1 when the extra is absent, so the request always carries a numeric
        // nameId.
        nameId = fromIntent.getIntExtra("companyNameId", 1);
        // isPay is read only here and decides whether the tip icon and QR dialog appear when
        // detail sections are hidden.
        boolean isPay = fromIntent.getBooleanExtra("isPay", false);
        // Shown before the views are bound and the request is queued, so it covers the screen
        // until the response is bound or fails.
        loadingDialog.show();
        codeString = "948047187";
        // Must run before the fetch and the flag checks below, because both the visibility changes
        // and the UI-thread binding use the view fields it assigns.
        initView();
        // 加载数据
        fetchCompanyNameDetails();

        // The request is asynchronous, so these visibility changes run before the response is
        // bound. Binding changes visibility only for the province and line lists, so it never
        // undoes these GONE states. Branches are tried in order and the first match wins: with
        // freeColseFlag "0", nameDetailBtnFlag "2" and isCompanyPay "0", only the third branch
        // runs.
        if (PreferenceHelper.getInstance().getString("freeColseFlag").equals("1")) {
            // The freeColseFlag "1" branch and the nameDetailBtnFlag "1" branch hide the same six
            // sections and show the same tip.
            eightScoreLayout.setVisibility(View.GONE);
            passingRateScoreLayout.setVisibility(View.GONE);
            popularScoreLayout.setVisibility(View.GONE);
            expertLayout.setVisibility(View.GONE);
            guaxiangFinancialLayout.setVisibility(View.GONE);
            financialAnalysisLayout.setVisibility(View.GONE);
            if (isPay) {
                tipImageView.setVisibility(View.VISIBLE);
                // Opens the QR dialog as soon as the screen is created; the tip icon lets the user
                // open it again later.
                PromoUtils.showQrCodeDialog(this, "温馨提示\n更多详细维度请添加客服获取", false);
            }
        } else if (PreferenceHelper.getInstance().getString("nameDetailBtnFlag").equals("1")) {
            eightScoreLayout.setVisibility(View.GONE);
            passingRateScoreLayout.setVisibility(View.GONE);
            popularScoreLayout.setVisibility(View.GONE);
            expertLayout.setVisibility(View.GONE);
            guaxiangFinancialLayout.setVisibility(View.GONE);
            financialAnalysisLayout.setVisibility(View.GONE);
            if (isPay) {
                tipImageView.setVisibility(View.VISIBLE);
                PromoUtils.showQrCodeDialog(this, "温馨提示\n更多详细维度请添加客服获取", false);
            }
        } else if (PreferenceHelper.getInstance().getString("nameDetailBtnFlag").equals("2")) {
            // isCompanyPay is consulted only under nameDetailBtnFlag "2"; any other value leaves
            // the layout as inflated.
            if (PreferenceHelper.getInstance().getString("isCompanyPay").equals("0")) {
                useWordAnalysisView.setVisibility(View.GONE); // 用字解析不显示
                // This branch swaps the detail sections for the guaxiang image and three tap areas
                // (passing-rate container, close layout, popular area), all of which end the
                // screen via onClick.
                nameGuaxiangImageView.setVisibility(View.VISIBLE);
                passingRateContainer.setVisibility(View.VISIBLE);// 传播率容器展示
                passingRateScoreLayout.setVisibility(View.GONE);// 隐藏传播率评分模块
                guaxiangFinancialLayout.setVisibility(View.GONE);// 隐藏卦象解析分析模块
                passingRateWordLayout.setVisibility(View.VISIBLE);// 展示传播率解析模块
                popularScoreLayout.setVisibility(View.GONE);
                closeLayout.setVisibility(View.VISIBLE);
                popularRelativeLayout.setVisibility(View.VISIBLE);
                expertLayout.setVisibility(View.GONE);
                financialAnalysisLayout.setVisibility(View.GONE);
            }
        } else if (PreferenceHelper.getInstance().getString("praiseBtnFlag").equals("1")) {
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog that is still showing, for example during a slow request,
        // from being left attached to a destroyed window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }


    /**
     * Posts subsId and nameId as JSON and, on success, binds the whole response into the views on
     * the UI thread; every failure path ends in showLoadFailed with the loading dialog.
     */
    private void fetchCompanyNameDetails() {

        // Capacity 2 matches the two entries. nameId is boxed as an Integer, so Gson writes it as
        // a JSON number and subsId as a string, giving a body such as {"subsId":"s1","nameId":5}.
        Map<String, Object> params = new HashMap<>(2);
        params.put("subsId", subsId);
        params.put("nameId", nameId);
        Gson gson = new Gson();
        String paramStr = gson.toJson(params);
        LogUtils.logError("paramStr:{}", paramStr);
        // The charset is stated both in the body media type and in the header below, so the server
        // reads the JSON as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);

        // The token is read from preferences on every call and sent as "Bearer <token>"; an
        // expired token shows up as a non-"200" code in onResponse.
        Request request = new Request.Builder().url("https://service.example/api/company/getCompanyObtainNameDetail")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token")).post(requestBody)
                .build();
        // A new client is built for each fetch with 10-second connect, read and write timeouts, so
        // a stalled server reaches onFailure after about 10 seconds. The socket factory and
        // hostname verifier come from SslUtils.
        OkHttpClient client = new OkHttpClient().newBuilder().sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier()).connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).build();
        //okhttp3.Callback的onFailure和onResponse方法都是在异步线程中执行的
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Reached for connection errors and timeouts, with no response to read; the dialog
                // goes to showLoadFailed.
                LogUtils.logError("onFailure", e.getMessage());
                showLoadFailed(loadingDialog);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and can be consumed only once, so it is kept in a
                // final local that the UI Runnable parses again with Gson.
                final String responseBody = response.body().string();
                LogUtils.logError("onResponse,{}", "获取公司起名结果的接口：" + responseBody);

                // code stays null when the body is not JSON, and optString gives "" when the key
                // is missing. Either way the "200" check fails: a body of "<html>" throws
                // JSONException, leaves code null and leads to showLoadFailed.
                String code = null;
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    code = jsonObject.optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }

                // Putting the literal first makes the comparison work when code is null.
                if ("200".equals(code)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The activity may have been closed while the request ran; returning
                            // here keeps a finishing screen's views from being filled.
                            if (isFinishing()) {
                                return;
                            }
                            // The bean is parsed from the same body and reached through
                            // data.data.name_info, so every value bound below depends on that
                            // nesting being present.
                            Gson gson = new Gson();
                            final CompanyNameDetailsBean companyNameDetailsBean = gson.fromJson(responseBody,
                                    CompanyNameDetailsBean.class);
                            companyNameView.setText(companyNameDetailsBean.getData().getData().getName_info().getCompany_name());
                            totalScoreView.setText(companyNameDetailsBean.getData().getData().getName_info().getTotal_score() + "");
                            // passing_rate arrives as a string. It is parsed to an int for the
                            // progress bar and reused as text, so "85" with a level of "high"
                            // displays as "85%（high）". parseInt throws for a non-integer string
                            // such as "85.5".
                            passingRateProgressBar.setProgress(Integer.parseInt(companyNameDetailsBean.getData().getData().
                                    getName_info().getPassing_rate()));
                            passingRateView.setText(companyNameDetailsBean.getData().getData().
                                    getName_info().getPassing_rate() + "%（" + companyNameDetailsBean.getData().getData().getName_info().getPassing_rate_level() + "）");
                            // Numeric scores are shown by appending the "分" suffix to their string
                            // form, e.g. 92 becomes "92分".
                            eightScoreView.setText(companyNameDetailsBean.getData().getData().getName_info().getEight_score() + "分");
                            totalFiveScoreView.setText(companyNameDetailsBean.getData().getData().getName_info().getTotal_five_score() + "分");
                            cultureScoreTextView.setText(companyNameDetailsBean.getData().getData().getName_info().getCulture_score() + "分");
                            popularScoreView.setText(companyNameDetailsBean.getData().getData().getName_info().getPopular_score() + "分");
                            useWordAnalysisView.setText(companyNameDetailsBean.getData().getData().getName_info().getUse_word_analysis());
                            financialAnalysisView.setText(companyNameDetailsBean.getData().getData().getName_info().getFinancial_analysis());

                            //观象
                            Glide.with(CompanyNameDetailsActivity.this).load(companyNameDetailsBean.getData().getData().getName_info().getGxUrl().get(0)).
                                    into(gxImageView0);
                            // The three image views take gxUrl indices 0, 1 and 2, so the list
                            // must hold at least three URLs or get throws before the rest of the
                            // screen is bound.
                            Glide.with(CompanyNameDetailsActivity.this).load(companyNameDetailsBean.getData().getData().getName_info().getGxUrl().get(1)).
                                    into(gxImageView1);
                            Glide.with(CompanyNameDetailsActivity.this).load(companyNameDetailsBean.getData().getData().getName_info().getGxUrl().get(2)).
                                    into(gxImageView2);


                            auspiciousAnalysisView.setText(companyNameDetailsBean.getData().getData().getName_info().getAuspicious_analysis());
                            expertEvaluateView.setText(companyNameDetailsBean.getData().getData().getName_info().getExpert_evaluate());
                            // The short name is written to five different views (title, plain,
                            // label, second and third) across this method.
                            shortNameTitleView.setText(companyNameDetailsBean.getData().getData().getName_info().getShort_name());
                            cultureScoreLabelView.setText(companyNameDetailsBean.getData().getData().getName_info().getCulture_score() + "分");

                            // 设置用字信息列表
                            wordInfoRecyclerView.setLayoutManager(new LinearLayoutManager(CompanyNameDetailsActivity.this,
                                    LinearLayoutManager.VERTICAL, false));
                            // The layout manager and a new adapter are set on each successful
                            // bind, and WordAdapter receives the word_info list directly.
                            WordAdapter wordInfoAdapter = new WordAdapter(CompanyNameDetailsActivity.this,
                                    companyNameDetailsBean.getData().getData().getName_info().getWord_info());
                            wordInfoRecyclerView.setAdapter(wordInfoAdapter);

                            shortNameView.setText(companyNameDetailsBean.getData().getData().getName_info().getShort_name());
                            // The passing rate appears a second time here as a score with the "分"
                            // suffix, next to its descriptive word.
                            passingRateScoreView.setText(companyNameDetailsBean.getData().getData().getName_info().getPassing_rate() + "分");
                            passingRateWordView.setText(companyNameDetailsBean.getData().getData().getName_info().getPassing_rate_word());
                            shortNameLabelView.setText(companyNameDetailsBean.getData().getData().getName_info().getShort_name());
                            eightScoreSecondView.setText(companyNameDetailsBean.getData().getData().getName_info().getEight_score() + "分");
                            nameGuaxiangView.setText(companyNameDetailsBean.getData().getData().getName_info().getName_guaxiang());
                            guaxiangFinancialView.setText(companyNameDetailsBean.getData().getData().getName_info().getGuaxiang_financial_analysis());
                            nameTotalAnalysisView.setText(companyNameDetailsBean.getData().getData().getName_info().getName_total_analysis());
                            shortNameSecondView.setText(companyNameDetailsBean.getData().getData().getName_info().getShort_name());
                            popularScoreTextView.setText(companyNameDetailsBean.getData().getData().getName_info().getPopular_score() + "分");
                            // This label view receives the popular_analysis text, not an
                            // auspicious field.
                            auspiciousResolveLabelView.setText(companyNameDetailsBean.getData().getData().getName_info().getPopular_analysis());

                            // Visibility is set in both branches, so an empty province list hides
                            // the title and list, and a non-empty one shows both and gets a
                            // ProvinceAdapter2.
                            if (companyNameDetailsBean.getData().getData().getName_info().getProvince_list().size() == 0) {
                                provinceTitleView.setVisibility(View.GONE);
                                provinceRecyclerView.setVisibility(View.GONE);
                            } else {
                                provinceTitleView.setVisibility(View.VISIBLE);
                                provinceRecyclerView.setVisibility(View.VISIBLE);
                                // 设置省份列表
                                provinceRecyclerView.setLayoutManager(new LinearLayoutManager(CompanyNameDetailsActivity.this,
                                        LinearLayoutManager.VERTICAL, false));
                                ProvinceAdapter2 provinceAdapter2 = new ProvinceAdapter2(CompanyNameDetailsActivity.this,
                                        companyNameDetailsBean.getData().getData().getName_info().getProvince_list());
                                provinceRecyclerView.setAdapter(provinceAdapter2);
                            }


                            // Same rule as the province list: an empty line_list hides its title
                            // and list, otherwise both are shown with a CompanyNameDetailsAdapter.
                            if (companyNameDetailsBean.getData().getData().getName_info().getLine_list().size() == 0) {
                                lineTitleView.setVisibility(View.GONE);
                                lineRecyclerView.setVisibility(View.GONE);
                            } else {
                                lineTitleView.setVisibility(View.VISIBLE);
                                lineRecyclerView.setVisibility(View.VISIBLE);
                                lineRecyclerView.setLayoutManager(new LinearLayoutManager(CompanyNameDetailsActivity.this,
                                        LinearLayoutManager.VERTICAL, false));
                                CompanyNameDetailsAdapter lineAdapter = new CompanyNameDetailsAdapter(
                                        CompanyNameDetailsActivity.this,
                                        companyNameDetailsBean.getData().getData().getName_info().getLine_list());
                                lineRecyclerView.setAdapter(lineAdapter);
                            }


                            shortNameThirdView.setText(companyNameDetailsBean.getData().getData().getName_info().getShort_name());
                            fiveScoreView.setText(companyNameDetailsBean.getData().getData().getName_info().getTotal_five_score() + "分");
                            auspiciousResolveView.setText(companyNameDetailsBean.getData().getData().getName_info().getAuspicious_resolve());

                            // Dismissed only after every view is filled, so the user never sees a
                            // partly bound screen.
                            loadingDialog.dismiss();
                        }
                    });


                } else {
                    // Covers a "200"-less code, including a missing code or a body that is not
                    // JSON.
                    showLoadFailed(loadingDialog);
                }
            }
        });

    }

    /**
     * Looks up every view field used by the flag logic and the response binding, and registers
     * this activity as click listener on nine views that onClick dispatches by id.
     */
    private void initView() {

        totalScoreLayout = findViewById(R.id.layout);

        popularRelativeLayout = findViewById(R.id.popular_relative);

        closeLayout = findViewById(R.id.close_layout);

        guaxiangFinancialLayout = findViewById(R.id.guaxiang_financial_analysis_title_layout);

        passingRateWordLayout = findViewById(R.id.passing_rate_word_layout);

        passingRateContainer = findViewById(R.id.passing_rate_container);

        nameGuaxiangImageView = findViewById(R.id.name_guaxiang_image);

        // These three tap areas start hidden unless the nameDetailBtnFlag "2" branch shows them;
        // their clicks return RESULT_OK.
        passingRateContainer.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        popularRelativeLayout.setOnClickListener(this);


        backButton = (ImageView) findViewById(R.id.back_button);
        companyNameView = (TextView) findViewById(R.id.company_name);
        totalScoreView = (TextView) findViewById(R.id.total_score);
        passingRateProgressBar = (ProgressBar) findViewById(R.id.passing_rate_progressBar);
        passingRateView = (TextView) findViewById(R.id.passing_rate);
        eightScoreView = (TextView) findViewById(R.id.eight_score);
        totalFiveScoreView = (TextView) findViewById(R.id.total_five_score);
        cultureScoreTextView = (TextView) findViewById(R.id.culture_score_textView);
        popularScoreView = (TextView) findViewById(R.id.popular_score);
        useWordAnalysisView = (TextView) findViewById(R.id.use_word_analysis);
        financialAnalysisView = (TextView) findViewById(R.id.financial_analysis);
        auspiciousAnalysisView = (TextView) findViewById(R.id.auspicious_analysis);
        expertEvaluateView = (TextView) findViewById(R.id.expert_evaluate);
        shortNameTitleView = (TextView) findViewById(R.id.short_name_title);
        cultureScoreLabelView = (TextView) findViewById(R.id.culture_score_label);
        wordInfoRecyclerView = (RecyclerView) findViewById(R.id.word_info_recycler_view);
        shortNameView = (TextView) findViewById(R.id.short_name);
        passingRateScoreView = (TextView) findViewById(R.id.passing_rate_score);
        passingRateWordView = (TextView) findViewById(R.id.passing_rate_word);
        shortNameLabelView = (TextView) findViewById(R.id.short_name_label);
        eightScoreSecondView = (TextView) findViewById(R.id.eight_score_second);
        nameGuaxiangView = (TextView) findViewById(R.id.name_guaxiang);
        guaxiangFinancialView = (TextView) findViewById(R.id.guaxiang_financial_analysis);
        nameTotalAnalysisView = (TextView) findViewById(R.id.name_total_analysis);
        shortNameSecondView = (TextView) findViewById(R.id.short_name_second);
        popularScoreTextView = (TextView) findViewById(R.id.popular_score_textView);
        auspiciousResolveLabelView = (TextView) findViewById(R.id.auspicious_resolve_label);
        shortNameThirdView = (TextView) findViewById(R.id.short_name_third);
        fiveScoreView = (TextView) findViewById(R.id.five_score);
        auspiciousResolveView = (TextView) findViewById(R.id.auspicious_resolve);
        provinceRecyclerView = (RecyclerView) findViewById(R.id.province_recycler_view);
        lineRecyclerView = (RecyclerView) findViewById(R.id.line_recycler_view);
        provinceTitleView = (TextView) findViewById(R.id.province_title);
        lineTitleView = (TextView) findViewById(R.id.line_title);

        eightScoreLayout = (LinearLayout) findViewById(R.id.eight_score_layout);
        passingRateScoreLayout = (LinearLayout) findViewById(R.id.passing_rate_score_layout);
        popularScoreLayout = (LinearLayout) findViewById(R.id.popular_score_layout);

        gxImageView0 = (ImageView) findViewById(R.id.gx_image_view0);
        gxImageView1 = (ImageView) findViewById(R.id.gx_image_view1);
        gxImageView2 = (ImageView) findViewById(R.id.gx_image_view2);

        expertLayout = (LinearLayout) findViewById(R.id.expert_layout);
        financialAnalysisLayout = (LinearLayout) findViewById(R.id.financial_analysis_layout);


        // The four navigation entries are held only as locals, because nothing but their clicks is
        // needed.
        TextView companyMeasurementView = findViewById(R.id.company_measurement);
        TextView masterNameView = findViewById(R.id.master_name);
        TextView nameView = findViewById(R.id.name);
        TextView measurementView = findViewById(R.id.measurement);

        companyMeasurementView.setOnClickListener(this);
        masterNameView.setOnClickListener(this);
        nameView.setOnClickListener(this);
        measurementView.setOnClickListener(this);


        backButton.setOnClickListener(this);
        // 温馨提示
        tipImageView = findViewById(R.id.tip_image_view);
        tipImageView.setOnClickListener(this);
    }

    /**
     * Four entries open sibling screens and leave this one on the back stack. Three tap areas set
     * RESULT_OK with an empty intent and finish. The back button finishes without setting a
     * result, so the caller gets the default RESULT_CANCELED.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.company_measurement: // 公司测名
                Intent companyIntent = new Intent(this, CompanyMeasurementActivity.class);
                startActivity(companyIntent);
                break;
            case R.id.master_name:// 大师取名
                Intent masterNameIntent = new Intent(this, MasterCompanyNameActivity.class);
                startActivity(masterNameIntent);
                break;
            case R.id.name: // 起名
                Intent nameIntent = new Intent(this, NameActivity.class);
                startActivity(nameIntent);
                break;
            case R.id.measurement: // 测名
                Intent measurementIntent = new Intent(this, MeasurementActivity.class);
                startActivity(measurementIntent);
                break;
            // The passing-rate container, close layout and popular area all behave the same: an
            // empty result intent with RESULT_OK, then finish.
            case R.id.passing_rate_container:
                Intent intent = new Intent();
                CompanyNameDetailsActivity.this.setResult(RESULT_OK, intent);
                CompanyNameDetailsActivity.this.finish();
                break;
            case R.id.back_button:
                finish();
                break;
            case R.id.close_layout:
                Intent closeIntent = new Intent();
                CompanyNameDetailsActivity.this.setResult(RESULT_OK, closeIntent);
                CompanyNameDetailsActivity.this.finish();
                break;
            case R.id.popular_relative:
                Intent popularIntent = new Intent();
                CompanyNameDetailsActivity.this.setResult(RESULT_OK, popularIntent);
                CompanyNameDetailsActivity.this.finish();
                break;
            // Reopens the same QR dialog that onCreate shows when isPay is set.
            case R.id.tip_image_view:// 温馨提示
                PromoUtils.showQrCodeDialog(this, "温馨提示\n更多详细维度请添加客服获取", false);
                break;
            default:
                break;
        }
    }


}
