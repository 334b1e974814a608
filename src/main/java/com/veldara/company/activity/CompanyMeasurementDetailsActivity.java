/*
 * Shows the report for a company-name measurement. onCreate reads a subscription id and flags from
 * the launching Intent, shows a loading dialog, looks up every view in initView, then calls
 * loadDetails, which posts the id as JSON over OkHttp. A successful reply is parsed with Gson into
 * CompanyMeasurementDetailsBean. bindDetails, run on the main thread, then fills the text views,
 * three images and up to four lists, hiding sections whose data is empty. Package-private static
 * getters give the callback code the view fields, and the shared loadingDialog is closed on
 * success, on failure and in onDestroy.
 */
package com.veldara.company.activity;

import adapter.CompanyMeasurementDetailsAdapter;
import adapter.MeasurementAdapter;
import adapter.MeasurementDetailAdapter;
import adapter.ProvinceAdapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.CompanyMeasurementDetailsBean;
import com.veldara.company.util.LogUtils;
import com.veldara.company.util.MoveImageView;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.PromoUtils;
import com.veldara.company.util.SslUtils;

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
 * The activity is its own click listener, so closeButton, masterLinkText and floatingHelpImage
 * share one onClick that branches on the view id. initView fills the view fields below once, and
 * the network callback reads them through the static getters at the bottom of the class.
 */
public class CompanyMeasurementDetailsActivity extends BaseActivity implements View.OnClickListener {


    /**
     * passRateLayout through tongLeiLayout are only ever hidden, in onCreate, when the stored free
     * flag is "1". No code in this class makes them visible again.
     */
    private LinearLayout passRateLayout;
    private View passRateWordBlock;
    private View popularAnalysisBlock;
    private LinearLayout popularLayout;
    private LinearLayout tongYiLayout;
    private LinearLayout tongLeiLayout;
    /**
     * The top-of-page city and industry labels, written with prefixed labels on every successful
     * load.
     */
    private TextView cityText;
    private TextView selectedIndustryText;
    /**
     * bindDetails hides bossInfoDivider and bossInfoLayout when the report has no boss name.
     * bossBirthBlock is hidden only by the free-flag block in onCreate.
     */
    private View bossInfoDivider;
    private LinearLayout bossInfoLayout;
    private LinearLayout bossBirthBlock;
    /**
     * onCreate makes this visible when the free flag is "1". A tap on it opens the
     * customer-service QR dialog through onClick.
     */
    private MoveImageView floatingHelpImage;
    
    /**
     * A tap on this opens MasterCompanyNameActivity through onClick.
     */
    private TextView masterLinkText;

    private ImageView closeButton;
    private TextView titleText;

    /**
     * Summary block at the top of the page. The total score is shown as a bare number, while the
     * four sub-scores below it get a 分 (points) suffix in bindDetails.
     */
    private TextView totalScoreText;
    private ProgressBar passRateBar;
    private TextView passRateText;
    private TextView eightScoreText;
    private TextView fiveScoreText;
    private TextView cultureScoreText;
    private TextView popularScoreText;
    private TextView useWordAnalysisText;
    private TextView financialAnalysisText;
    private TextView auspiciousAnalysisText;
    private TextView expertEvaluateText;
    private TextView registerAddressText;
    private TextView industryLineText;
    //五行
    private TextView fiveLineAnalysisText;
    /**
     * The boss analysis text is set on every successful load, even when the boss section around it
     * is then hidden.
     */
    private TextView bossBaziText;
    /**
     * From birthTimeText down to tongYiCountText, views are written only when the report has a
     * non-empty boss name. The solar, four-pillar, five-line and layin rows each map items 0 to 3
     * of a four-item list to year, month, day and hour.
     */
    private TextView birthTimeText;
    private TextView birthAddressText;
    private TextView solarYearText;
    private TextView solarMonthText;
    private TextView solarDayText;
    private TextView solarHourText;
    /**
     * The lunar row is written only when the lunar list is non-null, non-empty and its first item
     * is non-null. Otherwise these four views keep whatever text the layout gives them.
     */
    private TextView lunarYearText;
    private TextView lunarMonthText;
    private TextView lunarDayText;
    private TextView lunarHourText;
    private TextView fourPillarYearText;
    private TextView fourPillarMonthText;
    private TextView fourPillarDayText;
    private TextView fourPillarHourText;
    private TextView fiveLineYearText;
    private TextView fiveLineMonthText;
    private TextView fiveLineDayText;
    private TextView fiveLineHourText;
    private TextView layinYearText;
    private TextView layinMonthText;
    private TextView layinDayText;
    private TextView layinHourText;
    private TextView fiveLineCountText;
    private TextView tongYiCountText;

    /**
     * Vertical list fed by MeasurementAdapter with the xiyongshen percentages. It gets its layout
     * manager and adapter only inside the boss branch of bindDetails.
     */
    private RecyclerView xiYongShenRecycler;

    private TextView tongLeiScoreText;
    private TextView zongheWangshuaiText;
    private TextView zongheWangshuai2Text;
    private TextView companyNameText;
    private TextView cultureScoreValueText;
    /**
     * Vertical list of per-character info. Every successful load attaches a new
     * MeasurementDetailAdapter to it.
     */
    private RecyclerView wordInfoRecycler;

    /**
     * companyNameText and its B to E variants all show the same company name. Each heads one
     * detail section, next to that section's score: culture, pass rate, eight score, popularity
     * and total five score.
     */
    private TextView companyNameTextB;
    private TextView passRateScoreText;
    private TextView passRateWordText;
    private TextView companyNameTextC;
    private TextView eightScoreText2;
    private TextView nameGuaxiangText;
    private TextView guaxiangFinancialText;
    private TextView nameTotalAnalysisText;
    private TextView companyNameTextD;
    private TextView popularScoreText2;
    private TextView popularAnalysisText;
    private TextView companyNameTextE;
    private TextView fiveScoreText2;
    private TextView auspiciousResolveText;
    /**
     * provinceRecycler and lineRecycler are each shown together with their title only when the
     * matching list in the response is non-empty. Otherwise list and title are both hidden.
     */
    private RecyclerView provinceRecycler;
    private RecyclerView lineRecycler;
    private TextView provinceTitle;
    private TextView lineTitle;

    /**
     * wordAnalysisLayout and expertLayout can be hidden both by the free flag and by bindDetails.
     * fiveLineCountLayout and guaxiangLayout are hidden only by the free flag.
     */
    private LinearLayout wordAnalysisLayout;
    private LinearLayout fiveLineCountLayout;
    private LinearLayout expertLayout;
    private LinearLayout guaxiangLayout;

    /**
     * Glide fills these from items 0, 1 and 2 of the response's gxUrl list.
     */
    private ImageView gxImage1;
    private ImageView gxImage2;
    private ImageView gxImage3;


    /**
     * Created on the first showTipDialog call and reused after that. onDestroy dismisses it if it
     * exists.
     */
    private DialogFactory.BottomDialog tipDialog = null;

    private String tangChuang;
    /**
     * Taken from the companyMeasurementSubsId extra. loadDetails sends it as the only request
     * parameter.
     */
    private String subsId;
    private int namingFlag;
    private int defaultStatus = 1;

    /**
     * Built in onCreate and shown before the request starts. bindDetails, onFailure and onDestroy
     * dismiss it, and the retry button shows it again.
     */
    private AlertDialog loadingDialog;


    private DialogFactory.BottomDialog pendingDialog = null;

    final String[] saveImageLabel = new String[]{"保存图片"};

    final Bitmap[] savedBitmaps = {null};
    /**
     * Copied from the isShow extra, which defaults to 0. Only the value 1 makes onCreate open the
     * purchase tip dialog.
     */
    private int showFlag = 0;

    /**
     * Shows a bottom dialog saying that a company-name package purchase was detected and where its
     * records can be found. A new content view is inflated on every call and set on the single
     * dialog instance, so the button listener always belongs to the view on screen.
     */
    private void showTipDialog() {

        View popRootView = View.inflate(this, R.layout.dialog_wx_contact, null);
        if (tipDialog == null) {
            tipDialog = new DialogFactory.BottomDialog(this, 0, 0, popRootView, R.style.ShowBottomPushPopWindowAnimStyle);
        }
        TextView sendPaySucTitle = (TextView) popRootView.findViewById(R.id.sendPaySucTitle);
        TextView sendPayCopyWxContent = (TextView) popRootView.findViewById(R.id.sendPayCopyWxContent);
        TextView sendPayCopyWxBtn = (TextView) popRootView.findViewById(R.id.sendPayCopyWxBtn);

        // Fixed texts: the title reports a detected package purchase, and the body points to the
        // company-name records under the settings at the top right of the home screen.
        sendPaySucTitle.setText("检测到您有购买公司测名套餐");
        sendPayCopyWxContent.setText("可在“首页右上角设置——公司测名记录”");
        sendPayCopyWxBtn.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // Dismisses the tip, finishes this screen and opens
                // CompanyMeasurementRecordActivity. Calling finish() first only marks this
                // activity to finish, so the new activity still starts.
                getTipDialog(CompanyMeasurementDetailsActivity.this).dismiss();
                finish();
                Intent intent = new Intent(CompanyMeasurementDetailsActivity.this, CompanyMeasurementRecordActivity.class);
                startActivity(intent);
            }
        });
        tipDialog.setContentView(popRootView);
        // Tapping outside closes the tip without navigating anywhere. Only the button leaves this
        // screen.
        tipDialog.setCanceledOnTouchOutside(true);
        Window popDialogWindow = tipDialog.getWindow();
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = popDialogWindow.getAttributes();
        // Width is 75% of the screen width, truncated to int, so 1080 px gives 810 px. The height
        // keeps the dialog window's own value.
        p.width = (int) (((double) d.widthPixels) * 0.75d);
        popDialogWindow.setAttributes(p);
        tipDialog.show();
    }


    /**
     * Posts the subscription id as JSON with a bearer token and handles the reply on OkHttp's
     * background thread. Each call builds a new client with 10-second connect, read and write
     * timeouts, so a retry repeats the whole setup. All view work in the callbacks is posted back
     * with runOnUiThread.
     */
    private void loadDetails() {
        Map<String, Object> params = new HashMap<>(2);
        params.put("subsId", subsId);

        // Gson turns the map into the body. For example, subsId "A1" gives {"subsId":"A1"}.
        String paramStr = new Gson().toJson(params);
        LogUtils.logError("paramStr:{}", paramStr);
        // The media type of the body and the content-type header both declare JSON with UTF-8.
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, paramStr);

        // The token is read from PreferenceHelper when the request is built, so a retry sends
        // whatever token is stored at that moment.
        Request request = new Request.Builder()
                .url("https://api.example/api/company/getCompanyNameDetail")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();

        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        // enqueue returns at once, and both callbacks run on an OkHttp worker thread rather than
        // the main thread. That is why every view update below goes through runOnUiThread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override // okhttp3.Callback
            public void onFailure(Call call, IOException e) {
                // Failures are logged, then on the main thread the loading dialog is closed and
                // the user is offered a retry.
                LogUtils.logError("onFailure", e.getMessage());
                runOnUiThread(() -> {
                    // The activity may have been closed while the request was in flight. In that
                    // case no dialog is touched or shown.
                    if (isFinishing()) {
                        return;
                    }
                    // The spinner is dismissed before the retry prompt appears, so the two dialogs
                    // are not shown together.
                    getLoadingDialog(CompanyMeasurementDetailsActivity.this).dismiss();
                    new AlertDialog.Builder(CompanyMeasurementDetailsActivity.this)
                            .setMessage("加载失败，请检查网络后重试")
                            .setPositiveButton("重试", (dialog, which) -> {
                                // Retry shows the loading dialog again and starts a fresh request
                                // through the same method. Repeated failures can loop through this
                                // prompt any number of times.
                                getLoadingDialog(CompanyMeasurementDetailsActivity.this).show();
                                loadDetails();
                            })
                            .setNegativeButton("取消", null)
                            .show();
                });
            }

            @Override // okhttp3.Callback
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body once. That same text is first checked for its code
                // and later parsed again into the bean.
                String responseDataStr = response.body().string();
                // The full body is logged through LogUtils.logError before any check, including
                // replies whose code is not 200.
                LogUtils.logError("onResponse,{}", "获取公司测名结果的接口：" + responseDataStr);

                String resCode = null;
                try {
                    // optString gives an empty string when code is absent. A non-JSON body throws
                    // JSONException and leaves resCode null. In both cases the check below fails.
                    resCode = new JSONObject(responseDataStr).optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }

                // Binding happens only when code reads "200" and the activity is not finishing; a
                // numeric 200 also passes, because optString converts it to text. Otherwise
                // nothing is bound and the loading dialog stays until the user cancels it or
                // onDestroy closes it.
                if("200".equals(resCode) && !isFinishing()){
                    // Binding is posted to the main thread because Android views may only be
                    // changed there.
                    runOnUiThread(()->bindDetails(responseDataStr));
                }

            }

            // Runs on the main thread and copies the bean into the views in screen order. The
            // title joins company name and company type with no separator. Preconditions:
            // getData().getData() must be present, gxUrl must hold three items, province_list and
            // line_list must be non-null, and with a boss name the solar, four-pillar, five-line
            // and layin lists must hold four items each.
            private void bindDetails(String responseDataStr) {
                // Parses the same response text a second time, this time into the typed bean.
                CompanyMeasurementDetailsBean companyMeasurementDetailsBean = new Gson().fromJson(responseDataStr,CompanyMeasurementDetailsBean.class);

                //表头等
                getTitleText(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getCompany_name()+companyMeasurementDetailsBean.getData().getData().getCompany_type());
                // The city and industry are shown after the labels "所选城市：" (selected city) and
                // "所选行业：" (selected industry).
                getCityText(CompanyMeasurementDetailsActivity.this).setText("所选城市："+companyMeasurementDetailsBean.getData().getData().getCompany_location());
                getSelectedIndustryText(CompanyMeasurementDetailsActivity.this).setText("所选行业："+companyMeasurementDetailsBean.getData().getData().getCompany_line());
                // Appending "" turns the score into a String so that the CharSequence overload of
                // setText is used. An int argument would be taken as a string resource id.
                getTotalScoreText(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getTotal_score()+"");
                // passing_rate is a String that must parse as an integer. For example, "85" sets
                // progress 85 and the text below reads 85%（level）. A non-numeric value makes
                // parseInt throw.
                getPassRateBar(CompanyMeasurementDetailsActivity.this).setProgress(Integer.parseInt(companyMeasurementDetailsBean.getData().getData().getPassing_rate()));
                getPassRateText(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getPassing_rate()+"%（"+companyMeasurementDetailsBean.getData().getData().getPassing_rate_level()+"）");
                getEightScoreText(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getEight_score()+"分");
                getFiveScoreText(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getTotal_five_score()+"分");
                getCultureScoreText(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getCulture_score()+"分");
                getPopularScoreText(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getPopular_score()+"分");

                // An empty or null word analysis hides its whole section. Otherwise only the text
                // is set, and the section keeps its current visibility, which onCreate may already
                // have set to GONE.
                if (TextUtils.isEmpty(companyMeasurementDetailsBean.getData().getData().getUse_word_analysis())) {
                    getWordAnalysisLayout(CompanyMeasurementDetailsActivity.this).setVisibility(View.GONE);
                } else {
                    getUseWordAnalysisText(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getUse_word_analysis());
                }

                getFinancialAnalysisText(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getFinancial_analysis());
                if (!isFinishing()) {
                    // Glide ties each load to this activity, and the check skips the three image
                    // loads once the activity is finishing.
                    Glide.with(CompanyMeasurementDetailsActivity.this).load(companyMeasurementDetailsBean.getData().getData().getGxUrl().get(0)).into(getGxImage1(CompanyMeasurementDetailsActivity.this));
                    Glide.with(CompanyMeasurementDetailsActivity.this).load(companyMeasurementDetailsBean.getData().getData().getGxUrl().get(1)).into(getGxImage2(CompanyMeasurementDetailsActivity.this));
                    Glide.with(CompanyMeasurementDetailsActivity.this).load(companyMeasurementDetailsBean.getData().getData().getGxUrl().get(2)).into(getGxImage3(CompanyMeasurementDetailsActivity.this));
                }
                getAuspiciousAnalysisText(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getAuspicious_analysis());

                // The same empty check applies to the expert evaluation: empty text hides
                // expertLayout, and non-empty text is set without changing visibility.
                if (TextUtils.isEmpty(companyMeasurementDetailsBean.getData().getData().getExpert_evaluate())) {
                    getExpertLayout(CompanyMeasurementDetailsActivity.this).setVisibility(View.GONE);
                } else {
                    getExpertEvaluateText(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getExpert_evaluate());
                }

                // The register-address label is followed by an empty string and a full-width space
                // before the location. The industry line below uses a single full-width space.
                getRegisterAddressText(CompanyMeasurementDetailsActivity.this).setText("注册地："+""+"　　"+companyMeasurementDetailsBean.getData().getData().getCompany_location());
                getIndustryLineText(CompanyMeasurementDetailsActivity.this).setText("所选行业："+"　"+companyMeasurementDetailsBean.getData().getData().getCompany_line());
                getFiveLineAnalysisText(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getFive_line_analysis());

                getBossBaziText(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getBoss_bazi_analysis());
                // An empty boss name hides the word-analysis section, the divider and the whole
                // boss layout. It also skips every boss field, the xiyongshen list and the tong
                // yi, tonglei and zonghe texts.
                if(TextUtils.isEmpty(companyMeasurementDetailsBean.getData().getData().getBoss_name())){
                    getWordAnalysisLayout(CompanyMeasurementDetailsActivity.this).setVisibility(View.GONE);
                    getBossInfoDivider(CompanyMeasurementDetailsActivity.this).setVisibility(View.GONE);
                    getBossInfoLayout(CompanyMeasurementDetailsActivity.this).setVisibility(View.GONE);
                }else{
                    // Birth time joins date_type and boss_birth_time with a full-width space,
                    // after the label "出生时间：".
                    getBirthTimeText(CompanyMeasurementDetailsActivity.this)
                            .setText("出生时间：" + companyMeasurementDetailsBean.getData().getData().getDate_type() + "　" + companyMeasurementDetailsBean.getData().getData().getBoss_birth_time());
                    getBirthAddressText(CompanyMeasurementDetailsActivity.this)
                            .setText("出生地点：" + companyMeasurementDetailsBean.getData().getData().getBirth_address());
                    // Solar row: items 0 to 3 get the suffixes 年, 月, 日 and 时 (year, month, day,
                    // hour).
                    getSolarYearText(CompanyMeasurementDetailsActivity.this)
                            .setText(companyMeasurementDetailsBean.getData().getData().getLuck_god_param().getZtys_solar().get(0).toString()+"年");
                    getSolarMonthText(CompanyMeasurementDetailsActivity.this)
                            .setText(companyMeasurementDetailsBean.getData().getData().getLuck_god_param().getZtys_solar().get(1).toString()+"月");
                    getSolarDayText(CompanyMeasurementDetailsActivity.this)
                            .setText(companyMeasurementDetailsBean.getData().getData().getLuck_god_param().getZtys_solar().get(2).toString()+"日");
                    getSolarHourText(CompanyMeasurementDetailsActivity.this)
                            .setText(companyMeasurementDetailsBean.getData().getData().getLuck_god_param().getZtys_solar().get(3).toString()+"时");
                    // Only the first item is checked. Once it passes, items 1 to 3 must also
                    // exist. Month and day are shown without a suffix, and year and hour get 年 and
                    // 时.
                    if(companyMeasurementDetailsBean.getData().getData().getLuck_god_param().getZtys_lunar() != null && companyMeasurementDetailsBean.getData().getData().getLuck_god_param().getZtys_lunar().size() > 0 && companyMeasurementDetailsBean.getData().getData().getLuck_god_param().getZtys_lunar().get(0) != null){
                        getLunarYearText(CompanyMeasurementDetailsActivity.this)
                                .setText(companyMeasurementDetailsBean.getData().getData().getLuck_god_param().getZtys_lunar().get(0).toString()+"年");
                        getLunarMonthText(CompanyMeasurementDetailsActivity.this)
                                .setText(""+companyMeasurementDetailsBean.getData().getData().getLuck_god_param().getZtys_lunar().get(1).toString());
                        getLunarDayText(CompanyMeasurementDetailsActivity.this)
                                .setText(""+companyMeasurementDetailsBean.getData().getData().getLuck_god_param().getZtys_lunar().get(2).toString());
                        getLunarHourText(CompanyMeasurementDetailsActivity.this)
                                .setText(companyMeasurementDetailsBean.getData().getData().getLuck_god_param().getZtys_lunar().get(3).toString()+"时");
                    }
                    // The four-pillar, five-line and layin rows below map items 0 to 3 to year,
                    // month, day and hour as plain text with no suffix.
                    getFourPillarYearText(CompanyMeasurementDetailsActivity.this)
                            .setText(companyMeasurementDetailsBean.getData().getData().getLuck_god_param().getFour_birth().get(0).toString());
                    getFourPillarMonthText(CompanyMeasurementDetailsActivity.this)
                            .setText(companyMeasurementDetailsBean.getData().getData().getLuck_god_param().getFour_birth().get(1).toString());
                    getFourPillarDayText(CompanyMeasurementDetailsActivity.this)
                            .setText(companyMeasurementDetailsBean.getData().getData().getLuck_god_param().getFour_birth().get(2).toString());
                    getFourPillarHourText(CompanyMeasurementDetailsActivity.this)
                            .setText(companyMeasurementDetailsBean.getData().getData().getLuck_god_param().getFour_birth().get(3).toString());
                    getFiveLineYearText(CompanyMeasurementDetailsActivity.this)
                            .setText(companyMeasurementDetailsBean.getData().getData().getLuck_god_param().getFive_line().get(0).toString());
                    getFiveLineMonthText(CompanyMeasurementDetailsActivity.this)
                            .setText(companyMeasurementDetailsBean.getData().getData().getLuck_god_param().getFive_line().get(1).toString());
                    getFiveLineDayText(CompanyMeasurementDetailsActivity.this)
                            .setText(companyMeasurementDetailsBean.getData().getData().getLuck_god_param().getFive_line().get(2).toString());
                    getFiveLineHourText(CompanyMeasurementDetailsActivity.this)
                            .setText(companyMeasurementDetailsBean.getData().getData().getLuck_god_param().getFive_line().get(3).toString());
                    getLayinYearText(CompanyMeasurementDetailsActivity.this)
                            .setText(companyMeasurementDetailsBean.getData().getData().getLuck_god_param().getLayin().get(0).toString());
                    getLayinMonthText(CompanyMeasurementDetailsActivity.this)
                            .setText(companyMeasurementDetailsBean.getData().getData().getLuck_god_param().getLayin().get(1).toString());
                    getLayinDayText(CompanyMeasurementDetailsActivity.this)
                            .setText(companyMeasurementDetailsBean.getData().getData().getLuck_god_param().getLayin().get(2).toString());
                    getLayinHourText(CompanyMeasurementDetailsActivity.this)
                            .setText(companyMeasurementDetailsBean.getData().getData().getLuck_god_param().getLayin().get(3).toString());
                    // The five-line count is shown after the label "五行：". The tong yi count is set
                    // exactly as returned.
                    getFiveLineCountText(CompanyMeasurementDetailsActivity.this).setText("五行："+companyMeasurementDetailsBean.getData().getData().getFive_line_count());
                    getTongYiCountText(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getTong_yi_count());
                    //喜用神
                    getXiYongShenRecycler(CompanyMeasurementDetailsActivity.this).setLayoutManager(new LinearLayoutManager(CompanyMeasurementDetailsActivity.this,RecyclerView.VERTICAL,false));
                    // A new layout manager and adapter are attached on each bind, so a later
                    // successful load replaces the previous list.
                    MeasurementAdapter xiYongShenAdapter = new MeasurementAdapter(CompanyMeasurementDetailsActivity.this,companyMeasurementDetailsBean.getData().getData().getXiyongshen_percent());
                    getXiYongShenRecycler(CompanyMeasurementDetailsActivity.this).setAdapter(xiYongShenAdapter);
                    //同类
                    getTongLeiScoreText(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getTonglei_score());
                    getZongheWangshuaiText(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getZonghe_wangshuai());
                    getZongheWangshuai2Text(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getZonghe_wangshuai2());

                }

                // From here on, fields are bound whether or not a boss name exists.
                getCompanyNameText(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getCompany_name());
                getCultureScoreValueText(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getCulture_score()+"分");
                getWordInfoRecycler(CompanyMeasurementDetailsActivity.this).setLayoutManager(new LinearLayoutManager(CompanyMeasurementDetailsActivity.this,RecyclerView.VERTICAL,false));
                MeasurementDetailAdapter measurementDetailAdapter = new MeasurementDetailAdapter(CompanyMeasurementDetailsActivity.this,companyMeasurementDetailsBean.getData().getData().getWord_info());
                getWordInfoRecycler(CompanyMeasurementDetailsActivity.this).setAdapter(measurementDetailAdapter);
                getCompanyNameTextB(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getCompany_name());
                // The pass rate appears again here, this time with a 分 suffix instead of %.
                getPassRateScoreText(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getPassing_rate()+"分");
                getPassRateWordText(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getPassing_rate_word());
                getCompanyNameTextC(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getCompany_name());
                getEightScoreText2(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getEight_score()+"分");
                getNameGuaxiangText(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getName_guaxiang());
                getGuaxiangFinancialText(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getGuaxiang_financial_analysis());
                getNameTotalAnalysisText(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getName_total_analysis());

                getCompanyNameTextD(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getCompany_name());
                getPopularScoreText2(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getPopular_score()+"分");
                getPopularAnalysisText(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getPopular_analysis());
                // An empty province list hides both the title and the list. A non-empty one forces
                // both visible, in case an earlier state hid them, and attaches a fresh
                // ProvinceAdapter. size() is called directly, so the list must not be null.
                if(companyMeasurementDetailsBean.getData().getData().getProvince_list().size() == 0){
                    getProvinceTitle(CompanyMeasurementDetailsActivity.this).setVisibility(View.GONE);
                    getProvinceRecycler(CompanyMeasurementDetailsActivity.this).setVisibility(View.GONE);

                }else{
                    getProvinceTitle(CompanyMeasurementDetailsActivity.this).setVisibility(View.VISIBLE);
                    getProvinceRecycler(CompanyMeasurementDetailsActivity.this).setVisibility(View.VISIBLE);
                    getProvinceRecycler(CompanyMeasurementDetailsActivity.this).setLayoutManager(new LinearLayoutManager(CompanyMeasurementDetailsActivity.this,RecyclerView.VERTICAL,false));
                    ProvinceAdapter provinceAdapter = new ProvinceAdapter(CompanyMeasurementDetailsActivity.this,companyMeasurementDetailsBean.getData().getData().getProvince_list());
                    getProvinceRecycler(CompanyMeasurementDetailsActivity.this).setAdapter(provinceAdapter);
                }
                // The industry line list follows the same rule, bound through
                // CompanyMeasurementDetailsAdapter.
                if(companyMeasurementDetailsBean.getData().getData().getLine_list().size() == 0){
                    getLineTitle(CompanyMeasurementDetailsActivity.this).setVisibility(View.GONE);
                    getLineRecycler(CompanyMeasurementDetailsActivity.this).setVisibility(View.GONE);
                }else{
                    getLineTitle(CompanyMeasurementDetailsActivity.this).setVisibility(View.VISIBLE);
                    getLineRecycler(CompanyMeasurementDetailsActivity.this).setVisibility(View.VISIBLE);
                    getLineRecycler(CompanyMeasurementDetailsActivity.this).setLayoutManager(new LinearLayoutManager(CompanyMeasurementDetailsActivity.this,RecyclerView.VERTICAL,false));
                    CompanyMeasurementDetailsAdapter lineAdapter = new CompanyMeasurementDetailsAdapter(CompanyMeasurementDetailsActivity.this,companyMeasurementDetailsBean.getData().getData().getLine_list());
                    getLineRecycler(CompanyMeasurementDetailsActivity.this).setAdapter(lineAdapter);
                }
                // The closing section repeats the company name, shows total_five_score with a 分
                // suffix and shows the auspicious resolve text.
                getCompanyNameTextE(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getCompany_name());
                getFiveScoreText2(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getTotal_five_score()+"分");
                getAuspiciousResolveText(CompanyMeasurementDetailsActivity.this).setText(companyMeasurementDetailsBean.getData().getData().getAuspicious_resolve());
                // On success the loading dialog is dismissed here, after every field has been bound.
                // A request failure and onDestroy also close it.
                getLoadingDialog(CompanyMeasurementDetailsActivity.this).dismiss();

            }
        });


    }


    /**
     * @description: 初始化view
     */
    private void initView() {
        if (tangChuang != null) {
            // 返回值未被使用
            tangChuang.equals("1");
        }

        // Looks up every view once. onCreate's free-flag block and bindDetails both rely on these
        // fields being set, so initView must run before either of them.
        masterLinkText = (TextView) findViewById(R.id.masterLinkText);
        // Only masterLinkText, closeButton and floatingHelpImage get a click listener, and all
        // three are routed to this activity's onClick.
        masterLinkText.setOnClickListener(this);
        closeButton = findViewById(R.id.closeButton);
        titleText = findViewById(R.id.titleText);
        totalScoreText = findViewById(R.id.totalScoreText);
        passRateBar = (ProgressBar) findViewById(R.id.passRateBar);
        passRateText = (TextView) findViewById(R.id.passRateText);
        eightScoreText = (TextView) findViewById(R.id.eightScoreText);
        fiveScoreText = (TextView) findViewById(R.id.fiveScoreText);
        cultureScoreText = (TextView) findViewById(R.id.cultureScoreText);
        popularScoreText = (TextView) findViewById(R.id.popularScoreText);
        useWordAnalysisText = (TextView) findViewById(R.id.useWordAnalysisText);
        financialAnalysisText = (TextView) findViewById(R.id.financialAnalysisText);
        auspiciousAnalysisText = (TextView) findViewById(R.id.auspiciousAnalysisText);
        expertEvaluateText = (TextView) findViewById(R.id.expertEvaluateText);
        registerAddressText = (TextView) findViewById(R.id.registerAddressText);
        industryLineText = (TextView) findViewById(R.id.industryLineText);
        fiveLineAnalysisText = (TextView) findViewById(R.id.fiveLineAnalysisText);
        bossBaziText = (TextView) findViewById(R.id.bossBaziText);
        birthTimeText = (TextView) findViewById(R.id.birthTimeText);
        birthAddressText = (TextView) findViewById(R.id.birthAddressText);
        solarYearText = (TextView) findViewById(R.id.solarYearText);
        solarMonthText = (TextView) findViewById(R.id.solarMonthText);
        solarDayText = (TextView) findViewById(R.id.solarDayText);
        solarHourText = (TextView) findViewById(R.id.solarHourText);
        lunarYearText = (TextView) findViewById(R.id.lunarYearText);
        lunarMonthText = (TextView) findViewById(R.id.lunarMonthText);
        lunarDayText = (TextView) findViewById(R.id.lunarDayText);
        lunarHourText = (TextView) findViewById(R.id.lunarHourText);
        fourPillarYearText = (TextView) findViewById(R.id.fourPillarYearText);
        fourPillarMonthText = (TextView) findViewById(R.id.fourPillarMonthText);
        fourPillarDayText = (TextView) findViewById(R.id.fourPillarDayText);
        fourPillarHourText = (TextView) findViewById(R.id.fourPillarHourText);
        fiveLineYearText = (TextView) findViewById(R.id.fiveLineYearText);
        fiveLineMonthText = (TextView) findViewById(R.id.fiveLineMonthText);
        fiveLineDayText = (TextView) findViewById(R.id.fiveLineDayText);
        fiveLineHourText = (TextView) findViewById(R.id.fiveLineHourText);
        layinYearText = (TextView) findViewById(R.id.layinYearText);
        layinMonthText = (TextView) findViewById(R.id.layinMonthText);
        layinDayText = (TextView) findViewById(R.id.layinDayText);
        layinHourText = (TextView) findViewById(R.id.layinHourText);
        fiveLineCountText = (TextView) findViewById(R.id.fiveLineCountText);
        tongYiCountText = (TextView) findViewById(R.id.tongYiCountText);
        //喜用神
        xiYongShenRecycler = (RecyclerView) findViewById(R.id.xiYongShenRecycler);
        tongLeiScoreText = (TextView) findViewById(R.id.tongLeiScoreText);
        zongheWangshuaiText = (TextView) findViewById(R.id.zongheWangshuaiText);
        zongheWangshuai2Text = (TextView) findViewById(R.id.zongheWangshuai2Text);
        companyNameText = (TextView) findViewById(R.id.companyNameText);
        cultureScoreValueText = (TextView) findViewById(R.id.cultureScoreValueText);
        wordInfoRecycler = (RecyclerView) findViewById(R.id.wordInfoRecycler);
        companyNameTextB = (TextView) findViewById(R.id.companyNameTextB);
        passRateScoreText = (TextView) findViewById(R.id.passRateScoreText);
        passRateWordText = (TextView) findViewById(R.id.passRateWordText);

        companyNameTextC = (TextView) findViewById(R.id.companyNameTextC);
        eightScoreText2 = (TextView) findViewById(R.id.eightScoreText2);
        nameGuaxiangText = (TextView) findViewById(R.id.nameGuaxiangText);
        guaxiangFinancialText = (TextView) findViewById(R.id.guaxiangFinancialText);
        nameTotalAnalysisText = (TextView) findViewById(R.id.nameTotalAnalysisText);

        companyNameTextD = (TextView) findViewById(R.id.companyNameTextD);
        popularScoreText2 = (TextView) findViewById(R.id.popularScoreText2);
        popularAnalysisText = (TextView) findViewById(R.id.popularAnalysisText);
        companyNameTextE  = (TextView) findViewById(R.id.companyNameTextE);
        fiveScoreText2 = (TextView) findViewById(R.id.fiveScoreText2);
        auspiciousResolveText = (TextView) findViewById(R.id.auspiciousResolveText);
        provinceRecycler = (RecyclerView) findViewById(R.id.provinceRecycler);
        lineRecycler = (RecyclerView) findViewById(R.id.lineRecycler);
        provinceTitle = (TextView) findViewById(R.id.provinceTitle);
        lineTitle = (TextView) findViewById(R.id.lineTitle);

        wordAnalysisLayout = findViewById(R.id.wordAnalysisLayout);
        fiveLineCountLayout = findViewById(R.id.fiveLineCountLayout);
        expertLayout = findViewById(R.id.expertLayout);
        guaxiangLayout = findViewById(R.id.guaxiangLayout);

        passRateLayout = findViewById(R.id.passRateLayout);
        passRateWordBlock = findViewById(R.id.passRateWordBlock);
        popularAnalysisBlock = findViewById(R.id.popularAnalysisBlock);
        popularLayout = findViewById(R.id.popularLayout);
        tongYiLayout = findViewById(R.id.tongYiLayout);
        tongLeiLayout = findViewById(R.id.tongLeiLayout);

        gxImage1 = (ImageView) findViewById(R.id.gxImage1);
        gxImage2 = (ImageView) findViewById(R.id.gxImage2);
        gxImage3 = (ImageView) findViewById(R.id.gxImage3);

        cityText = (TextView) findViewById(R.id.cityText);
        selectedIndustryText = (TextView) findViewById(R.id.selectedIndustryText);
        bossInfoDivider = (View) findViewById(R.id.bossInfoDivider);
        bossInfoLayout = findViewById(R.id.bossInfoLayout);
        bossBirthBlock = findViewById(R.id.bossBirthBlock);
        floatingHelpImage = (MoveImageView) findViewById(R.id.floatingHelpImage);
        
        closeButton.setOnClickListener(this);
        floatingHelpImage.setOnClickListener(this);
    }

    /**
     * @description: 点击事件
     */
    @Override
    public void onClick(View v) {
        // The nested checks route by id. closeButton finishes the screen, masterLinkText opens
        // MasterCompanyNameActivity, floatingHelpImage shows the QR dialog, and any other id does
        // nothing.
        int id = v.getId();
        if(id != R.id.closeButton){
            if(id != R.id.masterLinkText){
                if(id == R.id.floatingHelpImage){
                    // The message reads, roughly: "Tip: add customer service to get more detailed
                    // dimensions".
                    PromoUtils.showQrCodeDialog(this, "温馨提示\n更多详细维度请添加客服获取", false);
                }
            }else{
                Intent masterLinkIntent = new Intent(this, MasterCompanyNameActivity.class);
                startActivity(masterLinkIntent);
            }
        }else{
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: content view, loading dialog, Intent extras, showing the dialog,
        // initView and only then loadDetails. That way the request starts with subsId already read
        // and every view field already set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_measurement_details);
        View loadingView = View.inflate(this, R.layout.dialog_loading, null);
        // The dialog is cancelable, so Back dismisses the spinner without cancelling the request.
        // A reply that arrives later still binds.
        loadingDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setView(loadingView).setCancelable(true).create();

        Intent intent = getIntent();
        this.tangChuang = intent.getStringExtra("showTangChuang");
        this.subsId = intent.getStringExtra("companyMeasurementSubsId");
        this.namingFlag = intent.getIntExtra("companyNamingFlag", 1);
        // A missing isShow extra gives 0, so no tip dialog is shown.
        showFlag = intent.getIntExtra("isShow", 0);
        loadingDialog.show();
        initView();
        // The request is asynchronous and its binding is posted to the main thread, so bindDetails
        // can only run after onCreate returns, which is after the free-flag block below.
        loadDetails();
        // A stored freeColseFlag of "1" hides eleven detail sections, shows the floating help
        // image and opens the QR dialog at once. bindDetails never makes these sections visible
        // again, so they stay hidden after the data arrives.
        if(PreferenceHelper.getInstance().getString("freeColseFlag").equals("1")){
            wordAnalysisLayout.setVisibility(View.GONE);
            fiveLineCountLayout.setVisibility(View.GONE);
            expertLayout.setVisibility(View.GONE);
            guaxiangLayout.setVisibility(View.GONE);
            passRateLayout.setVisibility(View.GONE);
            passRateWordBlock.setVisibility(View.GONE);
            popularAnalysisBlock.setVisibility(View.GONE);
            bossBirthBlock.setVisibility(View.GONE);
            popularLayout.setVisibility(View.GONE);
            tongYiLayout.setVisibility(View.GONE);
            tongLeiLayout.setVisibility(View.GONE);
            floatingHelpImage.setVisibility(View.VISIBLE);
            PromoUtils.showQrCodeDialog(this, "温馨提示\n更多详细维度请添加客服获取", false);
        }

        // Opened last in onCreate, after the loading dialog is already showing.
        if (showFlag == 1) {
            showTipDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses any dialog still open so that none outlives the activity. The in-flight
        // request is not cancelled; both callbacks check isFinishing before doing UI work.
        super.onDestroy();
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // tipDialog is null unless showTipDialog has run, hence the check.
        DialogFactory.BottomDialog bottomDialog = this.tipDialog;
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
    }

    /**
     * Package-private static getters, one per field, give the anonymous Callback and listener
     * classes access to the views and dialogs. Each simply returns its field, so it yields null
     * until initView or onCreate has set that field.
     */
    static View getBossInfoDivider(CompanyMeasurementDetailsActivity activity) {
        return activity.bossInfoDivider;
    }

    static TextView getProvinceTitle(CompanyMeasurementDetailsActivity activity) {
        return activity.provinceTitle;
    }

    static TextView getFourPillarMonthText(CompanyMeasurementDetailsActivity activity) {
        return activity.fourPillarMonthText;
    }

    static TextView getLunarYearText(CompanyMeasurementDetailsActivity activity) {
        return activity.lunarYearText;
    }

    static TextView getIndustryLineText(CompanyMeasurementDetailsActivity activity) {
        return activity.industryLineText;
    }

    static ImageView getGxImage1(CompanyMeasurementDetailsActivity activity) {
        return activity.gxImage1;
    }

    static ImageView getGxImage3(CompanyMeasurementDetailsActivity activity) {
        return activity.gxImage3;
    }

    static TextView getLayinYearText(CompanyMeasurementDetailsActivity activity) {
        return activity.layinYearText;
    }

    static TextView getFiveLineYearText(CompanyMeasurementDetailsActivity activity) {
        return activity.fiveLineYearText;
    }

    static TextView getEightScoreText2(CompanyMeasurementDetailsActivity activity) {
        return activity.eightScoreText2;
    }

    static LinearLayout getExpertLayout(CompanyMeasurementDetailsActivity activity) {
        return activity.expertLayout;
    }

    static TextView getTongLeiScoreText(CompanyMeasurementDetailsActivity activity) {
        return activity.tongLeiScoreText;
    }

    static TextView getFourPillarYearText(CompanyMeasurementDetailsActivity activity) {
        return activity.fourPillarYearText;
    }

    static TextView getFourPillarDayText(CompanyMeasurementDetailsActivity activity) {
        return activity.fourPillarDayText;
    }

    static TextView getSolarYearText(CompanyMeasurementDetailsActivity activity) {
        return activity.solarYearText;
    }

    static TextView getFiveLineHourText(CompanyMeasurementDetailsActivity activity) {
        return activity.fiveLineHourText;
    }

    static TextView getExpertEvaluateText(CompanyMeasurementDetailsActivity activity) {
        return activity.expertEvaluateText;
    }

    static TextView getCityText(CompanyMeasurementDetailsActivity activity) {
        return activity.cityText;
    }

    static TextView getCultureScoreText(CompanyMeasurementDetailsActivity activity) {
        return activity.cultureScoreText;
    }

    static TextView getUseWordAnalysisText(CompanyMeasurementDetailsActivity activity) {
        return activity.useWordAnalysisText;
    }

    static TextView getZongheWangshuaiText(CompanyMeasurementDetailsActivity activity) {
        return activity.zongheWangshuaiText;
    }

    static TextView getCompanyNameTextB(CompanyMeasurementDetailsActivity activity) {
        return activity.companyNameTextB;
    }

    static TextView getFiveLineDayText(CompanyMeasurementDetailsActivity activity) {
        return activity.fiveLineDayText;
    }

    static TextView getSolarMonthText(CompanyMeasurementDetailsActivity activity) {
        return activity.solarMonthText;
    }

    static RecyclerView getLineRecycler(CompanyMeasurementDetailsActivity activity) {
        return activity.lineRecycler;
    }

    static TextView getSolarDayText(CompanyMeasurementDetailsActivity activity) {
        return activity.solarDayText;
    }

    static TextView getLayinHourText(CompanyMeasurementDetailsActivity activity) {
        return activity.layinHourText;
    }

    static TextView getLineTitle(CompanyMeasurementDetailsActivity activity) {
        return activity.lineTitle;
    }

    static LinearLayout getBossInfoLayout(CompanyMeasurementDetailsActivity activity) {
        return activity.bossInfoLayout;
    }

    static TextView getBirthAddressText(CompanyMeasurementDetailsActivity activity) {
        return activity.birthAddressText;
    }

    static TextView getCultureScoreValueText(CompanyMeasurementDetailsActivity activity) {
        return activity.cultureScoreValueText;
    }

    static TextView getCompanyNameTextD(CompanyMeasurementDetailsActivity activity) {
        return activity.companyNameTextD;
    }

    static TextView getSolarHourText(CompanyMeasurementDetailsActivity activity) {
        return activity.solarHourText;
    }

    static TextView getSelectedIndustryText(CompanyMeasurementDetailsActivity activity) {
        return activity.selectedIndustryText;
    }

    /**
     * Null until showTipDialog has run. The tip button only calls it after the dialog exists.
     */
    static DialogFactory.BottomDialog getTipDialog(CompanyMeasurementDetailsActivity activity) {
        return activity.tipDialog;
    }

    static TextView getPassRateScoreText(CompanyMeasurementDetailsActivity activity) {
        return activity.passRateScoreText;
    }

    static RecyclerView getXiYongShenRecycler(CompanyMeasurementDetailsActivity activity) {
        return activity.xiYongShenRecycler;
    }

    static TextView getLunarHourText(CompanyMeasurementDetailsActivity activity) {
        return activity.lunarHourText;
    }

    static TextView getFiveLineMonthText(CompanyMeasurementDetailsActivity activity) {
        return activity.fiveLineMonthText;
    }

    static TextView getFiveScoreText(CompanyMeasurementDetailsActivity activity) {
        return activity.fiveScoreText;
    }

    /**
     * Returns the dialog built in onCreate. Both network callbacks and the retry button use it.
     */
    static AlertDialog getLoadingDialog(CompanyMeasurementDetailsActivity activity) {
        return activity.loadingDialog;
    }

    static ImageView getGxImage2(CompanyMeasurementDetailsActivity activity) {
        return activity.gxImage2;
    }

    static TextView getTongYiCountText(CompanyMeasurementDetailsActivity activity) {
        return activity.tongYiCountText;
    }

    static TextView getTotalScoreText(CompanyMeasurementDetailsActivity activity) {
        return activity.totalScoreText;
    }

    static RecyclerView getWordInfoRecycler(CompanyMeasurementDetailsActivity activity) {
        return activity.wordInfoRecycler;
    }

    static TextView getFourPillarHourText(CompanyMeasurementDetailsActivity activity) {
        return activity.fourPillarHourText;
    }

    static TextView getAuspiciousResolveText(CompanyMeasurementDetailsActivity activity) {
        return activity.auspiciousResolveText;
    }

    static TextView getPopularScoreText2(CompanyMeasurementDetailsActivity activity) {
        return activity.popularScoreText2;
    }

    static TextView getLunarMonthText(CompanyMeasurementDetailsActivity activity) {
        return activity.lunarMonthText;
    }

    static TextView getCompanyNameText(CompanyMeasurementDetailsActivity activity) {
        return activity.companyNameText;
    }

    static TextView getNameTotalAnalysisText(CompanyMeasurementDetailsActivity activity) {
        return activity.nameTotalAnalysisText;
    }

    static TextView getFiveScoreText2(CompanyMeasurementDetailsActivity activity) {
        return activity.fiveScoreText2;
    }

    static TextView getAuspiciousAnalysisText(CompanyMeasurementDetailsActivity activity) {
        return activity.auspiciousAnalysisText;
    }

    static LinearLayout getWordAnalysisLayout(CompanyMeasurementDetailsActivity activity) {
        return activity.wordAnalysisLayout;
    }

    static TextView getEightScoreText(CompanyMeasurementDetailsActivity activity) {
        return activity.eightScoreText;
    }

    static TextView getLayinDayText(CompanyMeasurementDetailsActivity activity) {
        return activity.layinDayText;
    }

    static TextView getBossBaziText(CompanyMeasurementDetailsActivity activity) {
        return activity.bossBaziText;
    }

    static TextView getZongheWangshuai2Text(CompanyMeasurementDetailsActivity activity) {
        return activity.zongheWangshuai2Text;
    }

    static TextView getPopularScoreText(CompanyMeasurementDetailsActivity activity) {
        return activity.popularScoreText;
    }

    static TextView getBirthTimeText(CompanyMeasurementDetailsActivity activity) {
        return activity.birthTimeText;
    }

    static TextView getLayinMonthText(CompanyMeasurementDetailsActivity activity) {
        return activity.layinMonthText;
    }

    static RecyclerView getProvinceRecycler(CompanyMeasurementDetailsActivity activity) {
        return activity.provinceRecycler;
    }

    static TextView getCompanyNameTextE(CompanyMeasurementDetailsActivity activity) {
        return activity.companyNameTextE;
    }

    static TextView getPassRateWordText(CompanyMeasurementDetailsActivity activity) {
        return activity.passRateWordText;
    }

    static TextView getFinancialAnalysisText(CompanyMeasurementDetailsActivity activity) {
        return activity.financialAnalysisText;
    }

    static TextView getPopularAnalysisText(CompanyMeasurementDetailsActivity activity) {
        return activity.popularAnalysisText;
    }

    static TextView getPassRateText(CompanyMeasurementDetailsActivity activity) {
        return activity.passRateText;
    }

    static TextView getLunarDayText(CompanyMeasurementDetailsActivity activity) {
        return activity.lunarDayText;
    }

    static TextView getNameGuaxiangText(CompanyMeasurementDetailsActivity activity) {
        return activity.nameGuaxiangText;
    }

    static TextView getRegisterAddressText(CompanyMeasurementDetailsActivity activity) {
        return activity.registerAddressText;
    }

    static TextView getCompanyNameTextC(CompanyMeasurementDetailsActivity activity) {
        return activity.companyNameTextC;
    }

    static ProgressBar getPassRateBar(CompanyMeasurementDetailsActivity activity) {
        return activity.passRateBar;
    }

    static TextView getFiveLineCountText(CompanyMeasurementDetailsActivity activity) {
        return activity.fiveLineCountText;
    }

    static TextView getFiveLineAnalysisText(CompanyMeasurementDetailsActivity activity) {
        return activity.fiveLineAnalysisText;
    }

    static TextView getTitleText(CompanyMeasurementDetailsActivity activity) {
        return activity.titleText;
    }

    static TextView getGuaxiangFinancialText(CompanyMeasurementDetailsActivity activity) {
        return activity.guaxiangFinancialText;
    }
}
