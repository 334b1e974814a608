/*
 * Shows a detail report for one name. On creation it reads the name, subscription and token
 * extras, shows a loading dialog, and sends six independent POSTs to the same endpoint, each
 * picking one report section through its "detailArea" field. Each response is checked off the main
 * thread only for a "code" of "200"; the body is then turned into a bean with Gson and written
 * into views on the UI thread, often by adding generated TextViews or star icons to containers.
 * The comprehensive section also stores its bean in a field that the trend chart code reads, so
 * the chart is built only after that response. Preference flags decide which blocks are hidden,
 * and clicks either finish the screen, with or without a result, or open other activities.
 */
package com.veldara.company.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.XLabels;
import com.github.mikephil.charting.utils.YLabels;
import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.ComprehensiveCommentBean;
import com.veldara.company.bean.ConstellationNameBean;
import com.veldara.company.bean.NamingChineseCultureBean;
import com.veldara.company.bean.PhoneticMeaningBean;
import com.veldara.company.bean.TalentsCategoriesBean;
import com.veldara.company.bean.ZodiacSignBean;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.PromoUtils;
import com.veldara.company.util.SslUtils;
import com.veldara.company.util.MoveImageView;
import com.veldara.company.util.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
 * Acts as its own click listener: initView registers this instance on every clickable view, and
 * onClick tells them apart by view id, so a new clickable view needs both a registration in
 * initView and a case in onClick.
 */
public class NameDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Section icons that onCreate makes visible only in the branch where nameDetailBtnFlag is "2"
     * and isBabyPay is "0"; otherwise they keep whatever visibility the layout gives them.
     */
    private ImageView nationStudiesIcon,zodiacNameIcon,zodiacContentIcon,zodiacAdvantageIcon,zodiacScoreIcon;
    /**
     * Section containers whose visibility onCreate sets from preference flags; luckGodBlock can
     * also be hidden later by the sound/shape/meaning response when it carries no second_name,
     * whatever the flags chose.
     */
    private LinearLayout luckGodBlock,eightContent1Block,threeFiveBlock,renBlock,diBlock, tianBlock, waiBlock,
            comprehensiveBlock,constellationBlock,strokeSection,trendBlock,totalScoreBlock;
    /**
     * Bars fed with integer values straight from the responses: the five element bars from the
     * nationStudies ratios and the others from the comprehensive scores. Values are passed as they
     * arrive, so the maximum set in the layout decides how full each bar looks.
     */
    private ProgressBar jinRatioBar,muRatioBar,shuiRatioBar,huoRatioBar,tuRatioBar,soundsProgress,
            luckGodProgress,zodiacProgress,constellationProgress,threeFiveProgress,eightProgress;
    /**
     * Promo image revealed only when the isPay extra is true under one of the two block-hiding
     * branches; tapping it opens the same QR code dialog that onCreate shows in that case.
     */
    private MoveImageView tipImage;
    /**
     * Shown before any request starts and dismissed by the first successful response among the
     * three-and-five, zodiac, comprehensive and constellation handlers. The nationStudies and
     * sound/shape/meaning handlers never dismiss it, and failures only log, so it stays up until
     * one of those four succeeds or the user cancels it.
     */
    private AlertDialog loadingDialog;
    FrameLayout chartContainer;
    private RelativeLayout  closeLayout,phoneticMeaningLayout;

    /**
     * Line chart of yearly female and male counts; it is configured and filled only inside the
     * comprehensive response handler, once the bean it reads has been stored.
     */
    private LineChart trendChart;
    private TextView strokeScoreTitle,traditionTabTitle,strokeTabTitle,traditionTabLabel,strokeTabLabel,
            totalScoreText,soundsScoreText,luckGodScoreText,comprehensiveZodiacScoreText,comprehensiveConstellationScoreText,
            threeFiveSummaryText,eightScoreText,nameMeaningText,tonalityText,eightFiveWordText,constellationDescribeText,
            fiveStrText,zodiacText,fitGossipText,expertCommentText,maleRatioText,femaleRatioText,nameTrendTitle,nameTrendDescText,
            yiScoreNumText,firstNameWordText,firstNamePhoneticText,firstNameOldWordText,firstNameMeaningText,firstNameDictionText,
            firstNameNameMeaningText,secondNameWordText,secondNamePhoneticText,secondNameOldWordText,secondNameMeaningText,
            secondNameDictionText,secondNameNameMeaningText,firstNameWordLabel,firstNamePhoneticLabel,firstNameInitialsText,
            firstNameVowelText,firstNameToneText,firstNamePronunciationText,secondNameWordLabel,secondNamePhoneticLabel,
            secondNameInitialsText,secondNameVowelText,secondNameToneText,secondNamePronunciationText,
            temperamentAnalysisText,openingClosingAnalysisText,gasResistanceAnalysisText,initialConsonantAnalysisText,
            finalsConsonantAnalysisText,readQuicklyAnalysisText,polyphonyAnalysisText,homophonicAnalysisText,
            namingEightScoreText,jinRatioText,muRatioText,shuiRatioText,huoRatioText,tuRatioText,wuxingCountText,
            eightContent1Text,eightContent2Text,eightContent3Text,threeFiveScoreText,waiText,tianText,diText,renText,zongText,
            tianAnalysisTitle,tianAnalysisText,tianGridText,diAnalysisTitle,diAnalysisText,diGridText,
            renAnalysisTitle,renAnalysisText,renGridText,waiAnalysisTitle,waiAnalysisText,waiGridText,
            zongAnalysisTitle,zongAnalysisText,zongGridText,constellationScoreText,constellationNameText,
            constellationAdvantageTitle,constellationShortcomingTitle,constellationContentText,
            zodiacScoreText,zodiacNameText,zodiacAdvantageTitle,zodiacShortcomingTitle,zodiacContentText;

    private LinearLayout fullNameContainer,fullSpellContainer,zhennongliContainer,layinContainer,fiveWordContainer,eightWordContainer,
            nameStrokeLayout,secondNameDetailBlock,temperamentStarsContainer,openingClosingStarsContainer,gasResistanceStarsContainer,
            initialConsonantStarsContainer,finalsConsonantStarsContainer,readQuicklyStarsContainer, polyphonyStarsContainer,
            homophonicStarsContainer,zhengongliContainer,constellationAdvantageContainer,constellationShortcomingContainer,
            zodiacAdvantageContainer,zodiacShortcomingContainer,secondNameWordRow,secondNamePhoneticRow,secondNameMeaningRow;

    /**
     * Sound, shape and meaning score labels, each filled with a prefix and a "分" suffix by the
     * sound/shape/meaning response.
     */
    private TextView yinScoreText,xingScoreText,yiScoreText;
    private View secondNameHeader;

    /**
     * Read from the intent extras "subsId", "nameId" and "tk" before any request is built, then
     * sent in every request body; the Authorization header of each request uses a separate token
     * read from preferences under "token".
     */
    private String subsId,nameId,token;

    /**
     * Written on the UI thread by the comprehensive response and read by loadChartData through
     * initChart. It stays null until that response succeeds, so the chart code must only run after
     * the assignment.
     */
    private ComprehensiveCommentBean comprehensiveComment;
    String presetId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView, because every findViewById call there looks
        // views up in this content view.
        setContentView(R.layout.activity_name_details);
        View loadingView = View.inflate(NameDetailsActivity.this, R.layout.loading, null);
        // Cancelable dialog wrapping the R.layout.loading view with the holo light theme; it is
        // only created here, and shown a few steps later.
        loadingDialog = new AlertDialog.Builder(NameDetailsActivity.this, AlertDialog.THEME_HOLO_LIGHT).setView(loadingView).setCancelable(true).create();
        Intent intent = getIntent();
        // A missing extra leaves the field null; the value still goes into every request body
        // built below.
        nameId = intent.getStringExtra("nameId");
        token = intent.getStringExtra("tk");
        subsId = intent.getStringExtra("subsId");
        // Shown before the requests are sent, so even a fast response finds the dialog open and
        // can dismiss it.
        loadingDialog.show();
        initView();
        // The six requests run at the same time on OkHttp worker threads, so their UI updates land
        // in whatever order the responses arrive. Each handler is posted to the main thread, which
        // is still busy with this method, so none of them runs before the visibility code below
        // has finished.
        requestComprehensiveComment();
        requestPhoneticMeaning();
        requestNationStudies();
        requestTalentsCategories();
        requestZodiacDetail();
        requestConstellationDetail();
        presetId = "948047899";
        // Defaults to false when the caller passes no "isPay" extra; it only matters in the first
        // two branches below.
        boolean isPay = getIntent().getBooleanExtra("isPay", false);

        // The branches are exclusive and checked in order: freeColseFlag "1" wins over any
        // nameDetailBtnFlag value, and praiseBtnFlag is looked at only when no earlier branch
        // matched. The first two branches hide the same eight blocks and differ only in the flag
        // that triggers them.
        if (PreferenceHelper.getInstance().getString("freeColseFlag").equals("1")){
            eightContent1Block.setVisibility(View.GONE);
            diBlock.setVisibility(View.GONE);
            threeFiveBlock.setVisibility(View.GONE);
            renBlock.setVisibility(View.GONE);
            luckGodBlock.setVisibility(View.GONE);
            strokeSection.setVisibility(View.GONE);
            tianBlock.setVisibility(View.GONE);
            waiBlock.setVisibility(View.GONE);
            // With isPay true, the promo image appears and the QR code dialog opens at once, with
            // the same tip text that tapping the image shows later.
            if (isPay) {
                tipImage.setVisibility(View.VISIBLE);
                PromoUtils.showQrCodeDialog(this,"温馨提示\n更多详细维度请添加客服获取",false);
            }
        } else if (PreferenceHelper.getInstance().getString("nameDetailBtnFlag").equals("1")){
            eightContent1Block.setVisibility(View.GONE);
            diBlock.setVisibility(View.GONE);
            threeFiveBlock.setVisibility(View.GONE);
            renBlock.setVisibility(View.GONE);
            luckGodBlock.setVisibility(View.GONE);
            strokeSection.setVisibility(View.GONE);
            tianBlock.setVisibility(View.GONE);
            waiBlock.setVisibility(View.GONE);

            // Same reveal-and-dialog step as in the freeColseFlag branch, so both hiding branches
            // leave the screen in the same state.
            if (isPay) {
                tipImage.setVisibility(View.VISIBLE);
                PromoUtils.showQrCodeDialog(this,"温馨提示\n更多详细维度请添加客服获取",false);
            }
        }else if (PreferenceHelper.getInstance().getString("nameDetailBtnFlag").equals("2")){
            // In this branch only isBabyPay "0" changes anything; any other value leaves every
            // block as the layout defines it.
            if (PreferenceHelper.getInstance().getString("isBabyPay").equals("0")){
                renBlock.setVisibility(View.GONE);
                // Sets the tradition and stroke tab titles and labels and the stroke score title
                // to fixed text, instead of whatever the layout holds.
                traditionTabTitle.setText("传统解析");
                strokeTabTitle.setText("笔画数理");
                // Shows the stroke section, tian block, phonetic layout and close button, and
                // hides the ren, luck god, trend, comprehensive, total score and constellation
                // blocks along with two text views.
                strokeSection.setVisibility(View.VISIBLE);
                strokeTabLabel.setText("笔画数理");
                traditionTabLabel.setText("传统解析");
                luckGodBlock.setVisibility(View.GONE);
                strokeScoreTitle.setText("笔画数理评分");
                eightFiveWordText.setVisibility(View.GONE);
                zodiacNameIcon.setVisibility(View.VISIBLE);
                zodiacScoreIcon.setVisibility(View.VISIBLE);
                fitGossipText.setVisibility(View.GONE);
                zodiacContentIcon.setVisibility(View.VISIBLE);
                fiveStrText.setVisibility(View.GONE);
                nationStudiesIcon.setVisibility(View.VISIBLE);
                trendBlock.setVisibility(View.GONE);
                comprehensiveBlock.setVisibility(View.GONE);
                // Both phoneticMeaningLayout and closeLayout finish with RESULT_OK when tapped, so
                // showing them here gives this layout a way back to the caller with a result.
                phoneticMeaningLayout.setVisibility(View.VISIBLE);
                tianBlock.setVisibility(View.VISIBLE);
                totalScoreBlock.setVisibility(View.GONE);
                constellationBlock.setVisibility(View.GONE);
                closeLayout.setVisibility(View.VISIBLE);
            }
        }else if (PreferenceHelper.getInstance().getString("praiseBtnFlag").equals("1")){
            //点赞

        }
    }

    /**
     * 折线图 封装
     * 注：fColor 为 1 时线为红色，为 2 时线为灰色
     */
    private LineDataSet createLineDataSet(String[] mNames, String[] mValues, int fColor, String desc) {
        //添加数据
        ArrayList<String> xVals = new ArrayList<>();
        // Collects the label strings into xVals; the chart's x labels themselves come from the
        // array loadChartData passes to the LineData constructor.
        for (int i = 0; i < mNames.length; i++) {
            xVals.add(mNames[i]);
        }
        ArrayList<Entry> yVals = new ArrayList<>();
        // Each value becomes an Entry whose second argument is its index, so the i-th value sits
        // over the i-th x label; for example {"12","30"} gives entries (12,0) and (30,1). Every
        // value must parse as a float, which holds for the Integer.toString output loadChartData
        // supplies.
        for (int i =0; i < mValues.length; i++) {
            float val = Float.parseFloat(mValues[i]);
            yVals.add(new Entry(val, i));
        }
        LineDataSet iSet = new LineDataSet(yVals, desc);
        // Smooth cubic curves with intensity 0.2, unfilled, with 4-unit circles marking each data
        // point on a 1-unit line.
        iSet.setDrawCubic(true);  //设置曲线为圆滑的线
        iSet.setCubicIntensity(0.2f);
        iSet.setDrawFilled(false);  //不填充曲线下方区域
        iSet.setDrawCircles(true);  //设置有圆点
        iSet.setLineWidth(1.0f);    //设置线的宽度
        iSet.setCircleSize(4.0f);   //设置小圆的大小
        // Only 1 (red) and 2 (grey) are handled; any other fColor leaves the dataset's default
        // color.
        if (fColor == 1) {
            iSet.setColor(Color.parseColor("#FF0000"));
        } else if (fColor == 2) {
            iSet.setColor(Color.parseColor("#818181"));
        }
        return iSet;
    }

    /**
     * 加载折线图数据
     */
    private void loadChartData() {
        // Years are cast from the raw list to String, so the year list must hold strings; each one
        // becomes an x label unchanged.
        List<String> yearList = new ArrayList<>();
        for (int i=0;i<comprehensiveComment.getData().getDetail_view_url().getYear_list().size();i++) {
            String str = (String) comprehensiveComment.getData().getDetail_view_url().getYear_list().get(i);

            yearList.add(str.toString());
        }
        // Converted to an array because both createLineDataSet and the LineData constructor take
        // String arrays.
        String[] xValues = yearList.toArray(new String[yearList.size()]);

        List<String> femaleList = new ArrayList<>();
        // Counts arrive as Integers and are turned into text only so createLineDataSet can parse
        // them back; for example 1520 becomes "1520" and then 1520.0f.
        for (int i=0;i<comprehensiveComment.getData().getDetail_view_url().getFemale_nums_list().size();i++) {
            Integer integer = comprehensiveComment.getData().getDetail_view_url().getFemale_nums_list().get(i);

            femaleList.add(integer.toString());
        }
        String[] yNums1 = femaleList.toArray(new String[femaleList.size()]);

        // Male counts follow the same path as the female ones, and their i-th entry also plots
        // over the i-th year.
        List<String> maleList = new ArrayList<>();
        for (int i=0;i<comprehensiveComment.getData().getDetail_view_url().getMale_nums_list().size();i++) {
            Integer integer = comprehensiveComment.getData().getDetail_view_url().getMale_nums_list().get(i);

            maleList.add(integer.toString());
        }
        String[] yNums2 = maleList.toArray(new String[maleList.size()]);
        // The female set goes in first, in red (color 1), and the male set is added second, in
        // grey (color 2); both use the year array as their x labels.
        ChartData dataWoman = new LineData(xValues, createLineDataSet(xValues, yNums1, 1, "女性比例"));
        ((LineData)dataWoman).addDataSet(createLineDataSet(xValues, yNums2, 2, "男性比例"));
        // Replaces any earlier chart data; the comprehensive handler calls invalidate after
        // initChart returns, so the new series gets drawn.
        trendChart.setData(dataWoman);
    }

    /**
     * 获得三才五格数据
     */
    private void requestTalentsCategories() {
        // The body holds detailArea "threeAndFive" plus nameId, subsId and tk; Gson turns the map
        // into one flat JSON object.
        Map<String, String> param = new HashMap<>(2);
        param.put("detailArea", "threeAndFive");
        param.put("nameId", nameId);
        param.put("subsId", subsId);
        param.put("tk", token);
        String paramStr = new Gson().toJson(param);
        // Logs the outgoing body through LogUtils.logError, as every request method here does.
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        // The JSON content type matches the body, and the Bearer token is the one stored in
        // preferences, not the "tk" extra sent in the body.
        Request request = new Request.Builder()
                .url("https://api.example/getNameDetail")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        // A new client for each request, with 10-second connect, read and write timeouts and the
        // socket factory and hostname verifier from SslUtils; the other five request methods build
        // identical clients.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder().sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue returns at once; both callbacks run later on an OkHttp worker thread, never on
        // the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure only logs: the section keeps its layout defaults, and the loading
                // dialog waits for another handler to dismiss it.
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the worker thread; it can be read only once, so the
                // text is kept in a final local for the UI runnable.
                final String responseText = response.body().string();
                LogUtils.logError("onResponse,{}", "起名详情--三才五格的接口："+responseText);
                String code = null;
                try {
                    // optString returns the code as text whether the server sent it as a number or
                    // a string, so 200 and "200" both pass. The HTTP status is never checked; only
                    // this field decides.
                    code = new JSONObject(responseText).optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                // A body that is not JSON leaves code null, and "200".equals(null) is false, so
                // such responses, like any other code, change nothing on screen.
                if ("200".equals(code)) {
                    // Views may only be touched on the main thread, so parsing and every view
                    // update happen inside this runnable.
                    NameDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Parsed a second time, now into the typed bean, on the UI thread.
                            TalentsCategoriesBean talentsCategoriesBean = new Gson().fromJson(responseText,TalentsCategoriesBean.class);
                            threeFiveScoreText.setText(talentsCategoriesBean.getData().getThree_five_score()+"分");
                            waiText.setText("外格"+talentsCategoriesBean.getData().getWai());

                            // name_stroke is a list of string lists; each inner list is joined
                            // with no separator into one centered 13sp line, for example ["a","7"]
                            // giving "a7". Lines are appended to nameStrokeLayout without clearing
                            // it first.
                            for (int i=0;i<talentsCategoriesBean.getData().getName_stroke().size();i++){
                                TextView strokeText = new TextView(NameDetailsActivity.this);
                                StringBuffer goodNamePinyinStr = new StringBuffer();
                                for(String str:talentsCategoriesBean.getData().getName_stroke().get(i)) {
                                    //进行拼接
                                    goodNamePinyinStr.append(str);
                                }
                                strokeText.setText(goodNamePinyinStr);
                                strokeText.setTextSize(13);
                                strokeText.setGravity(Gravity.CENTER);
                                strokeText.setTextColor(Color.parseColor("#272727"));
                                LinearLayout.LayoutParams itemStrokeL = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // Margins are in pixels: 7 above and 7 below each stroke line,
                                // none at the sides.
                                itemStrokeL.setMargins(0,7,0,7);
                                strokeText.setLayoutParams(itemStrokeL);
                                nameStrokeLayout.addView(strokeText);
                            }

                            // Each number label is its grid's prefix followed by the raw value
                            // from the bean.
                            tianText.setText("天格"+talentsCategoriesBean.getData().getTian());
                            diText.setText("地格"+talentsCategoriesBean.getData().getDi());
                            renText.setText("人格"+talentsCategoriesBean.getData().getRen());
                            zongText.setText("总格"+talentsCategoriesBean.getData().getZong());

                            // The title joins the grid name, a full-width space and the grid
                            // value.
                            tianAnalysisTitle.setText("天格解析　"+talentsCategoriesBean.getData().getTian());
                            tianAnalysisText.setText(talentsCategoriesBean.getData().getFive_analysis_tian());
                            // The background depends only on whether the analysis text contains
                            // "吉": "大吉" gets advantage_back2, and text without that character,
                            // such as "凶", gets traffic_back2. The di, ren, wai and zong blocks
                            // below repeat the same rule.
                            if (talentsCategoriesBean.getData().getFive_analysis_tian().contains("吉")){
                                tianAnalysisText.setBackgroundResource(R.drawable.advantage_back2);
                            }else {
                                tianAnalysisText.setBackgroundResource(R.drawable.traffic_back2);
                            }
                            tianGridText.setText(talentsCategoriesBean.getData().getFive_grid_tian());

                            diAnalysisTitle.setText("地格解析　"+talentsCategoriesBean.getData().getDi());
                            diAnalysisText.setText(talentsCategoriesBean.getData().getFive_analysis_di());
                            if (talentsCategoriesBean.getData().getFive_analysis_di().contains("吉")){
                                diAnalysisText.setBackgroundResource(R.drawable.advantage_back2);
                            }else {
                                diAnalysisText.setBackgroundResource(R.drawable.traffic_back2);
                            }
                            diGridText.setText(talentsCategoriesBean.getData().getFive_grid_di());

                            renAnalysisTitle.setText("人格解析　"+talentsCategoriesBean.getData().getRen());
                            renAnalysisText.setText(talentsCategoriesBean.getData().getFive_analysis_ren());
                            if (talentsCategoriesBean.getData().getFive_analysis_ren().contains("吉")){
                                renAnalysisText.setBackgroundResource(R.drawable.advantage_back2);
                            }else {
                                renAnalysisText.setBackgroundResource(R.drawable.traffic_back2);
                            }
                            renGridText.setText(talentsCategoriesBean.getData().getFive_grid_ren());

                            waiAnalysisTitle.setText("外格解析　"+talentsCategoriesBean.getData().getWai());
                            waiAnalysisText.setText(talentsCategoriesBean.getData().getFive_analysis_wai());
                            if (talentsCategoriesBean.getData().getFive_analysis_wai().contains("吉")){
                                waiAnalysisText.setBackgroundResource(R.drawable.advantage_back2);
                            }else {
                                waiAnalysisText.setBackgroundResource(R.drawable.traffic_back2);
                            }
                            waiGridText.setText(talentsCategoriesBean.getData().getFive_grid_wai());

                            zongAnalysisTitle.setText("总格解析　"+talentsCategoriesBean.getData().getZong());
                            zongAnalysisText.setText(talentsCategoriesBean.getData().getFive_analysis_zong());
                            if (talentsCategoriesBean.getData().getFive_analysis_zong().contains("吉")){
                                zongAnalysisText.setBackgroundResource(R.drawable.advantage_back2);
                            }else {
                                zongAnalysisText.setBackgroundResource(R.drawable.traffic_back2);
                            }
                            zongGridText.setText(talentsCategoriesBean.getData().getFive_grid_zong());

                            // Dismissing an already dismissed dialog is harmless, so whichever of
                            // the four dismissing handlers finishes first closes it and the rest
                            // do nothing visible.
                            loadingDialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * 获得生肖详解数据
     */
    private void requestZodiacDetail() {
        // Same request shape as the other sections, with detailArea "zodiacSign".
        Map<String, String> param = new HashMap<>(2);
        param.put("detailArea", "zodiacSign");
        param.put("nameId", nameId);
        param.put("subsId", subsId);
        param.put("tk", token);
        String paramStr = new Gson().toJson(param);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/getNameDetail")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder().sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseText = response.body().string();
                LogUtils.logError("onResponse,{}", "起名详情--生肖凶吉的接口："+responseText);
                String code = null;
                try {
                    code = new JSONObject(responseText).optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                // Only a "code" of "200" leads to UI work; every other outcome was just logged
                // above.
                if ("200".equals(code)) {
                    NameDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ZodiacSignBean zodiacSignBean = new Gson().fromJson(responseText,ZodiacSignBean.class);
                            zodiacScoreText.setText(zodiacSignBean.getData().getZodiac_score()+"分");
                            // The zodiac name is reused in both trait titles below, each time
                            // between "属" and the trait word.
                            zodiacNameText.setText("生肖："+zodiacSignBean.getData().getZodiac_name());

                            zodiacAdvantageTitle.setText("属"+zodiacSignBean.getData().getZodiac_name()+"性格优点");

                            String zodiacAdvantageArr = zodiacSignBean.getData().getZodiac_advantage_arr();
                            // The advantage text is split on ASCII commas into one chip per piece;
                            // for example "a,b,c" gives three chips. Trailing empty pieces are
                            // dropped by split, an empty string still yields one empty chip, and
                            // full-width commas are not split.
                            String[] zodiacAdvantages = zodiacAdvantageArr.split(",");
                            for (int i = 0; i < zodiacAdvantages.length; i ++) {
                                TextView advantageTx = new TextView(NameDetailsActivity.this);
                                advantageTx.setText(zodiacAdvantages[i]);
                                advantageTx.setTextSize(12);
                                advantageTx.setGravity(Gravity.CENTER);
                                advantageTx.setTextColor(getResources().getColor(R.color.color_white));
                                advantageTx.setBackgroundResource(R.drawable.palace_back1);

                                LinearLayout.LayoutParams zodiacLayouttFlow = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // Margins are in pixels: 13 on each side and none above or below,
                                // so chips sit in a row inside zodiacAdvantageContainer.
                                zodiacLayouttFlow.setMargins(13, 0, 13, 0);

                                advantageTx.setLayoutParams(zodiacLayouttFlow);
                                zodiacAdvantageContainer.addView(advantageTx);
                            }

                            zodiacShortcomingTitle.setText("属"+zodiacSignBean.getData().getZodiac_name()+"性格缺点");

                            String zodiacShortcomingArr = zodiacSignBean.getData().getZodiac_shortcoming_arr();
                            // Shortcomings are split and rendered exactly like the advantages,
                            // into their own container.
                            String[] zodiacShortcomings = zodiacShortcomingArr.split(",");

                            for (int i = 0; i < zodiacShortcomings.length; i++) {
                                TextView shortcomingTx = new TextView(NameDetailsActivity.this);
                                shortcomingTx.setText(zodiacShortcomings[i]);
                                shortcomingTx.setTextSize(12);
                                shortcomingTx.setGravity(Gravity.CENTER);
                                shortcomingTx.setTextColor(getResources().getColor(R.color.color_white));
                                shortcomingTx.setBackgroundResource(R.drawable.palace_back1);

                                LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                layout.setMargins(13,0,13,0);

                                shortcomingTx.setLayoutParams(layout);
                                zodiacShortcomingContainer.addView(shortcomingTx);
                            }

                            zodiacContentText.setText(zodiacSignBean.getData().getZodiac_content());
                            // Second of the four handlers that can close the loading dialog.
                            loadingDialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * 获得综合测评数据
     */
    private void requestComprehensiveComment() {
        // Same request shape, with detailArea "total"; this response also feeds the trend chart.
        Map<String, String> param = new HashMap<>(2);
        param.put("detailArea", "total");
        param.put("nameId", nameId);
        param.put("subsId", subsId);
        param.put("tk", token);
        String paramStr = new Gson().toJson(param);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/getNameDetail")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder().sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseText = response.body().string();
                LogUtils.logError("onResponse,{}", "起名详情--综合测评的接口："+responseText);
                String code = null;
                try {
                    code = new JSONObject(responseText).optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    NameDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Stored in the field rather than a local because initChart, called at
                            // the end of this runnable, reads the chart lists through it.
                            comprehensiveComment = new Gson().fromJson(responseText,ComprehensiveCommentBean.class);

                            // Prefixing "" turns the numeric score into text; passing an int to
                            // setText directly would be taken as a string resource id.
                            totalScoreText.setText(""+comprehensiveComment.getData().getTotal_score());

                            // Each app_full_name element becomes a white 30sp TextView with a
                            // 10-pixel right margin; toString is used so the elements may be of
                            // any type.
                            for (int i = 0; i < comprehensiveComment.getData().getApp_full_name().size(); i++){
                                TextView fullNameTx = new TextView(NameDetailsActivity.this);
                                fullNameTx.setText(comprehensiveComment.getData().getApp_full_name().get(i).toString());
                                fullNameTx.setTextSize(30);
                                fullNameTx.setGravity(Gravity.CENTER);
                                fullNameTx.setTextColor(getResources().getColor(R.color.color_white));

                                LinearLayout.LayoutParams fullNameContainerFlow = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                fullNameContainerFlow.setMargins(0, 0, 10, 0);

                                fullNameTx.setLayoutParams(fullNameContainerFlow);
                                fullNameContainer.addView(fullNameTx);
                            }

                            // Each spelling element becomes an 11sp white TextView with 18-pixel
                            // side margins, so the spellings line up roughly under the large name
                            // characters.
                            for (int i = 0; i < comprehensiveComment.getData().getApp_full_phonetic_spell().size(); i++){
                                TextView fullSpellTx = new TextView(NameDetailsActivity.this);
                                fullSpellTx.setText(comprehensiveComment.getData().getApp_full_phonetic_spell().get(i).toString());
                                fullSpellTx.setTextSize(11);
                                fullSpellTx.setGravity(Gravity.CENTER);
                                fullSpellTx.setTextColor(getResources().getColor(R.color.color_white));

                                LinearLayout.LayoutParams fullSpellContainerFlow = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                fullSpellContainerFlow.setMargins(18, 0, 18, 0);

                                fullSpellTx.setLayoutParams(fullSpellContainerFlow);
                                fullSpellContainer.addView(fullSpellTx);
                                // Re-centers the whole container on every pass; setting it once
                                // would give the same layout.
                                fullSpellContainer.setGravity(Gravity.CENTER);
                            }

                            soundsScoreText.setText(""+comprehensiveComment.getData().getSounds_score());
                            luckGodScoreText.setText(comprehensiveComment.getData().getLuck_god_score()+"");
                            comprehensiveZodiacScoreText.setText(comprehensiveComment.getData().getZodiac_score()+"");

                            // Each score drives both a text label and a progress bar with the same
                            // integer.
                            soundsProgress.setProgress(comprehensiveComment.getData().getSounds_score());
                            luckGodProgress.setProgress(comprehensiveComment.getData().getLuck_god_score());
                            zodiacProgress.setProgress(comprehensiveComment.getData().getZodiac_score());

                            comprehensiveConstellationScoreText.setText(comprehensiveComment.getData().getConstellation_score()+"");

                            threeFiveSummaryText.setText(comprehensiveComment.getData().getThree_five_score()+"");
                            eightScoreText.setText(comprehensiveComment.getData().getEight_score()+"");

                            constellationProgress.setProgress(comprehensiveComment.getData().getConstellation_score());
                            threeFiveProgress.setProgress(comprehensiveComment.getData().getThree_five_score());
                            eightProgress.setProgress(comprehensiveComment.getData().getEight_score());

                            // The text blocks below take their strings straight from the bean with
                            // no formatting.
                            nameMeaningText.setText(comprehensiveComment.getData().getName_meaning());
                            tonalityText.setText(comprehensiveComment.getData().getTonality());
                            eightFiveWordText.setText(comprehensiveComment.getData().getEight_five_word());
                            constellationDescribeText.setText(comprehensiveComment.getData().getConstellation_describe());
                            fiveStrText.setText(comprehensiveComment.getData().getFive_str());
                            zodiacText.setText(comprehensiveComment.getData().getZodiac());
                            fitGossipText.setText(comprehensiveComment.getData().getFit_gossip_str());
                            expertCommentText.setText(comprehensiveComment.getData().getExpert_comment());

                            // The ratios arrive as strings and get a "%" suffix; the same strings
                            // are parsed as numbers just below.
                            maleRatioText.setText(comprehensiveComment.getData().getMaleRatio() + "%");
                            femaleRatioText.setText(comprehensiveComment.getData().getFemaleRatio() + "%");

                            // substring(1) drops the first character of full_name, so "ABC" shows
                            // as "BC"; full_name needs at least one character.
                            nameTrendTitle.setText("“" + comprehensiveComment.getData().getFull_name().substring(1) + "”名字潮流分析（近50年）");
                            // A strict comparison, so "52.5" against "47.5" picks female while
                            // equal ratios pick male; both strings must parse as doubles.
                            boolean femaleMore = Double.parseDouble(comprehensiveComment.getData().getFemaleRatio())
                                    > Double.parseDouble(comprehensiveComment.getData().getMaleRatio());
                            // The description names the larger group and repeats that group's
                            // ratio, for example "女性" with 52.5%.
                            nameTrendDescText.setText("基于大多数数据分析，近十年来，“" +
                                    comprehensiveComment.getData().getFull_name().substring(1) + "”的" + (femaleMore ? "女性" : "男性") + "使用率居多，比例占"
                                    + (femaleMore ? comprehensiveComment.getData().getFemaleRatio() : comprehensiveComment.getData().getMaleRatio()) + "%");
                            // Must come after the assignment at the top of this runnable because
                            // loadChartData reads comprehensiveComment; invalidate then redraws
                            // the chart with the new data.
                            initChart();
                            trendChart.invalidate();
                            loadingDialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * 获得星座详解数据
     */
    private void requestConstellationDetail() {
        // Same request shape, with detailArea "constellation"; only the order of the map entries
        // differs, which makes no difference to the server since the body is a JSON object.
        Map<String, String> param = new HashMap<>(2);
        param.put("detailArea", "constellation");
        param.put("nameId", nameId);
        param.put("tk", token);
        param.put("subsId", subsId);
        String paramStr = new Gson().toJson(param);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/getNameDetail")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder().sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseText = response.body().string();
                LogUtils.logError("onResponse,{}", "起名详情--星座起名的接口：" + responseText);
                String code = null;
                try {
                    code = new JSONObject(responseText).optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    NameDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ConstellationNameBean constellationNameBean = new Gson().fromJson(responseText, ConstellationNameBean.class);
                            constellationScoreText.setText(constellationNameBean.getData().getConstellation_score()+"分");
                            // The constellation name also builds both trait titles below, each as
                            // the name followed by the trait word.
                            constellationNameText.setText("星座："+constellationNameBean.getData().getConstellation());

                            constellationAdvantageTitle.setText(constellationNameBean.getData().getConstellation()+"优点");

                            String  constellationAdvantageArr = constellationNameBean.getData().getConstellation_advantage_arr();
                            // Split on ASCII commas into chips, with the same rules and 13-pixel
                            // side margins as the zodiac traits.
                            String[] constellationAdvantages = constellationAdvantageArr.split(",");
                            for (int i = 0; i < constellationAdvantages.length; i++) {
                                TextView advantageTx = new TextView(NameDetailsActivity.this);
                                advantageTx.setText(constellationAdvantages[i]);
                                advantageTx.setTextSize(12);
                                advantageTx.setGravity(Gravity.CENTER);
                                advantageTx.setTextColor(getResources().getColor(R.color.color_white));
                                advantageTx.setBackgroundResource(R.drawable.palace_back1);

                                LinearLayout.LayoutParams constellationLayoutFlow = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                constellationLayoutFlow.setMargins(13, 0, 13, 0);

                                advantageTx.setLayoutParams(constellationLayoutFlow);
                                constellationAdvantageContainer.addView(advantageTx);
                            }

                            constellationShortcomingTitle.setText(constellationNameBean.getData().getConstellation()+"缺点");

                            String  constellationShortcomingArr = constellationNameBean.getData().getConstellation_shortcoming_arr();
                            // Shortcomings use the same chip style, placed in their own container.
                            String[] constellationShortcomings = constellationShortcomingArr.split(",");
                            for (int i = 0; i < constellationShortcomings.length; i++) {
                                TextView shortcomingTx = new TextView(NameDetailsActivity.this);
                                shortcomingTx.setText(constellationShortcomings[i]);
                                shortcomingTx.setTextSize(12);
                                shortcomingTx.setGravity(Gravity.CENTER);
                                shortcomingTx.setTextColor(getResources().getColor(R.color.color_white));
                                shortcomingTx.setBackgroundResource(R.drawable.palace_back1);

                                LinearLayout.LayoutParams constellationShortcomingFlow = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                constellationShortcomingFlow.setMargins(13, 0, 13, 0);

                                shortcomingTx.setLayoutParams(constellationShortcomingFlow);
                                constellationShortcomingContainer.addView(shortcomingTx);
                            }

                            constellationContentText.setText(constellationNameBean.getData().getConstellation_content());
                            // Last of the four handlers that close the loading dialog.
                            loadingDialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * Configures the chart and loads its data; it is called only from the comprehensive response
     * handler, after comprehensiveComment is set, because loadChartData dereferences that field.
     */
    private void initChart() {
        // The y axis starts at zero and values are drawn next to their points.
        trendChart.setStartAtZero(true);
        trendChart.setDrawYValues(true);
        trendChart.setDrawBorder(true);

        //边界位置
        BarLineChartBase.BorderPosition[] positions = new BarLineChartBase.BorderPosition[1];
        // A single-element array, so the border is drawn only along the bottom edge.
        positions[0] = BarLineChartBase.BorderPosition.BOTTOM;
        trendChart.setBorderPositions(positions);
        // A one-space description leaves the description area visually empty.
        trendChart.setDescription(" ");/*描述*/
        trendChart.setAlpha(0.8f);
        //边框颜色
        trendChart.setBorderColor(Color.rgb(213, 216, 214));
        //是否翻转Y轴
        trendChart.setInvertYAxisEnabled(false);
        //是否启用图表高亮
        trendChart.setHighlightEnabled( true);
        //是否启用图表触摸
        trendChart.setTouchEnabled(false);
        //是否支拖拽
        trendChart.setDragEnabled(false);
        //是否支持缩放
        trendChart.setScaleEnabled(false);
        //是否开始捏缩放
        trendChart.setPinchZoom(true);
        // Touch is turned off above, so the chart does not respond to the user; the drag, scale
        // and pinch settings nearby are configured regardless.
        trendChart.setHighlightIndicatorEnabled(false);

        XLabels xLabels = trendChart.getXLabels();
        //设置x轴的显示位置
        xLabels.setPosition(XLabels.XLabelPosition.BOTTOM);
        //设置x字体的大小
        xLabels.setTextSize(10f);
        // Year labels sit under the chart at 10 size; the gap is 3 and automatic label adjustment
        // is off.
        xLabels.setSpaceBetweenLabels(3);
        xLabels.setAdjustXLabels(false);

        YLabels yLabels = trendChart.getYLabels();
        yLabels.setTextSize(10);
        // The y axis shows five labels.
        yLabels.setLabelCount(5);

        // Data is loaded before the animation calls so they animate the actual series.
        loadChartData();

        //设置动画效果
        trendChart.animateX(4000);
        trendChart.animateY(3000);
        // Three animation calls run one after another; the last one animates both axes over 3000
        // ms each.
        trendChart.animateXY(3000, 3000);
        //设置最小缩放比例
        trendChart.setScaleMinima(0.5f, 1.f);
    }

    /**
     * Binds every field to its view in the inflated layout and registers this activity as click
     * listener. It must run after setContentView, before onCreate's visibility code and before any
     * response handler touches a field.
     */
    private void initView() {
        // chartContainer is bound here but not used anywhere else in this class.
        chartContainer = (FrameLayout)findViewById(R.id.chart_container);
        closeLayout = (RelativeLayout)findViewById(R.id.close_layout);
        // The close layout is one of the two views whose tap finishes the screen with RESULT_OK.
        closeLayout.setOnClickListener(this);
        constellationBlock = (LinearLayout)findViewById(R.id.constellation_layout);

        strokeScoreTitle =(TextView)findViewById(R.id.stroke_score_tv);
        phoneticMeaningLayout = (RelativeLayout)findViewById(R.id.phonetic_layout);
        totalScoreBlock = (LinearLayout)findViewById(R.id.total_layout);
        nationStudiesIcon = (ImageView)findViewById(R.id.nation_studies_icon);
        comprehensiveBlock = (LinearLayout)findViewById(R.id.comprehensive_layout);
        trendBlock = (LinearLayout) findViewById(R.id.trend_layout);  // 名字潮流
        strokeTabTitle =(TextView)findViewById(R.id.stroke_tab_tx);
        zodiacContentIcon = (ImageView)findViewById(R.id.zodiac_content_icon);
        zodiacScoreIcon = (ImageView)findViewById(R.id.zodiac_score_icon);
        traditionTabTitle =(TextView)findViewById(R.id.tradition_tab_tx);
        zodiacAdvantageIcon = (ImageView)findViewById(R.id.zodiac_advantage_icon);
        strokeTabLabel =(TextView)findViewById(R.id.stroke_tab_label);
        zodiacNameIcon = (ImageView)findViewById(R.id.zodiac_name_icon);
        traditionTabLabel =(TextView)findViewById(R.id.tradition_tab_label);
        // Kept as a plain View because it only needs a click listener, registered near the end of
        // this method.
        View backImage = (ImageView) findViewById(R.id.back_iv);

        //综合测评-----------------------------------------------
        fullNameContainer = (LinearLayout)findViewById(R.id.full_name_layout);
        // Views for the comprehensive section, all filled by its response handler.
        totalScoreText = (TextView)findViewById(R.id.total_score_tx);
        fullSpellContainer = (LinearLayout)findViewById(R.id.full_spell_layout);
        soundsScoreText = (TextView)findViewById(R.id.sounds_score_tx);  //音
        soundsProgress = (ProgressBar)findViewById(R.id.sounds_reading_progress);
        luckGodScoreText = (TextView)findViewById(R.id.luck_god_score_tx);  //运势
        luckGodProgress = (ProgressBar)findViewById(R.id.luck_god_reading_progress);
        comprehensiveZodiacScoreText = (TextView)findViewById(R.id.comprehensive_zodiac_score);
        zodiacProgress = (ProgressBar)findViewById(R.id.zodiac_progress);
        comprehensiveConstellationScoreText = (TextView)findViewById(R.id.comprehensive_constellation_score);
        constellationProgress = (ProgressBar)findViewById(R.id.constellation_progress);
        threeFiveSummaryText = (TextView)findViewById(R.id.three_five_summary);
        threeFiveProgress = (ProgressBar)findViewById(R.id.three_five_progress);
        eightScoreText = (TextView)findViewById(R.id.eight_score_tx);
        eightProgress = (ProgressBar)findViewById(R.id.eight_progress);
        nameMeaningText = (TextView)findViewById(R.id.name_meaning_tx); // 字义 寓意
        tonalityText = (TextView)findViewById(R.id.tonality_tx); // 四声 声调
        eightFiveWordText = (TextView)findViewById(R.id.eight_five_word_tx);
        constellationDescribeText = (TextView)findViewById(R.id.constellation_describe_tx);
        fiveStrText = (TextView)findViewById(R.id.five_str_tx);  // 五行属性
        zodiacText = (TextView)findViewById(R.id.zodiac_tx);
        fitGossipText = (TextView)findViewById(R.id.fit_gossip_tx); // 适合卦
        expertCommentText = (TextView)findViewById(R.id.expert_comment_tx);

        maleRatioText = (TextView)findViewById(R.id.male_ratio);
        femaleRatioText = (TextView)findViewById(R.id.female_ratio);

        //曲线图-------------------
        trendChart = (LineChart) findViewById(R.id.chart);
        nameTrendTitle = (TextView) findViewById(R.id.name_trend_tv_title);
        nameTrendDescText = (TextView) findViewById(R.id.name_trend_desc_tx);

        strokeSection = (LinearLayout)findViewById(R.id.stroke_section);
        tipImage = (MoveImageView)findViewById(R.id.tip_image);

        //音形义-----------------------------------------------
        yinScoreText = (TextView)findViewById(R.id.yin_score_tx);  //音
        xingScoreText =  (TextView)findViewById(R.id.xing_score_tx);   //形
        yiScoreText = (TextView)findViewById(R.id.yi_score_tx);  // 义
        yiScoreNumText = (TextView)findViewById(R.id.yi_score_number);
        firstNameWordText = (TextView)findViewById(R.id.first_name_word_tx);
        firstNamePhoneticText = (TextView)findViewById(R.id.first_name_phonetic_tx);
        firstNameOldWordText = (TextView)findViewById(R.id.first_name_old_word_tx);
        firstNameMeaningText = (TextView)findViewById(R.id.first_name_meaning_tx);
        firstNameDictionText = (TextView)findViewById(R.id.first_name_diction_tx);
        firstNameNameMeaningText = (TextView)findViewById(R.id.first_name_name_meaning_tx);

        secondNameWordRow = (LinearLayout)findViewById(R.id.row_second_name_word);
        secondNameWordText = (TextView)findViewById(R.id.second_name_word_tx);
        secondNamePhoneticText = (TextView)findViewById(R.id.second_name_phonetic_tx);
        secondNameOldWordText = (TextView)findViewById(R.id.second_name_old_word_tx);
        secondNamePhoneticRow = (LinearLayout)findViewById(R.id.row_second_name_phonetic);
        secondNameMeaningText = (TextView)findViewById(R.id.second_name_meaning_tx);
        luckGodBlock = (LinearLayout)findViewById(R.id.luck_god_layout);
        secondNameDictionText = (TextView)findViewById(R.id.second_name_diction_tx);
        secondNameMeaningRow = (LinearLayout)findViewById(R.id.row_second_name_meaning);
        secondNameNameMeaningText = (TextView)findViewById(R.id.second_name_name_meaning_tx);

        firstNameWordLabel = (TextView) findViewById(R.id.first_name_word_label);
        firstNamePhoneticLabel = (TextView) findViewById(R.id.first_name_phonetic_label);
        firstNameInitialsText = (TextView) findViewById(R.id.first_name_initials_tx);
        firstNameVowelText = (TextView) findViewById(R.id.first_name_vowel_tx);
        firstNameToneText = (TextView) findViewById(R.id.first_name_tone_tx);
        firstNamePronunciationText = (TextView) findViewById(R.id.first_name_pronunciation_tx);

        secondNameHeader = findViewById(R.id.second_name_header);
        secondNameDetailBlock = (LinearLayout) findViewById(R.id.second_name_detail_layout);
        secondNameWordLabel = (TextView) findViewById(R.id.second_name_word_label);
        secondNamePhoneticLabel = (TextView) findViewById(R.id.second_name_phonetic_label);
        secondNameInitialsText = (TextView) findViewById(R.id.second_name_initials_tx);
        secondNameVowelText = (TextView)findViewById(R.id.second_name_vowel_tx);
        secondNameToneText = (TextView) findViewById(R.id.second_name_tone_tx);
        secondNamePronunciationText = (TextView) findViewById(R.id.second_name_pronunciation_tx);

        temperamentStarsContainer = (LinearLayout)findViewById(R.id.temperament_stars_layout);  //性情星级集合
        temperamentAnalysisText = (TextView)findViewById(R.id.temperament_analysis_tx); //性情解析
        openingClosingStarsContainer = (LinearLayout)findViewById(R.id.opening_closing_stars_layout); //开合星级集合
        openingClosingAnalysisText = (TextView)findViewById(R.id.opening_closing_analysis_tx); //开合解析
        gasResistanceStarsContainer = (LinearLayout)findViewById(R.id.gas_resistance_stars_layout); //抗气星级集合
        gasResistanceAnalysisText = (TextView)findViewById(R.id.gas_resistance_analysis_tx);  // 抗气解析
        initialConsonantStarsContainer = (LinearLayout)findViewById(R.id.initial_consonant_stars_layout); // 声母星级集合
        initialConsonantAnalysisText = (TextView)findViewById(R.id.initial_consonant_analysis_tx);  //  声母解析
        finalsConsonantStarsContainer = (LinearLayout)findViewById(R.id.finals_consonant_stars_layout); // 韵母星级集合
        finalsConsonantAnalysisText = (TextView)findViewById(R.id.finals_consonant_analysis_tx);  // 韵母解析
        readQuicklyStarsContainer = (LinearLayout)findViewById(R.id.read_quickly_stars_layout);  // 顺口星级集合
        readQuicklyAnalysisText = (TextView)findViewById(R.id.read_quickly_analysis_tx);
        polyphonyStarsContainer = (LinearLayout)findViewById(R.id.polyphony_stars_layout);   // 多音星级集合
        polyphonyAnalysisText = (TextView)findViewById(R.id.polyphony_analysis_tx);
        homophonicStarsContainer = (LinearLayout)findViewById(R.id.homophonic_stars_layout);   // 谐音星级集合
        homophonicAnalysisText = (TextView)findViewById(R.id.homophonic_analysis_tx);

        //国学器皿-------------------------------------------
        namingEightScoreText = (TextView)findViewById(R.id.naming_eight_score_tx);
        // Five element bars and their percent labels, filled as pairs by the nationStudies
        // response.
        jinRatioBar = (ProgressBar)findViewById(R.id.jin_ratio_seekbar);
        jinRatioText = (TextView)findViewById(R.id.jin_ratio_tx);      //金
        muRatioBar = (ProgressBar)findViewById(R.id.mu_ratio_seekbar);
        muRatioText = (TextView)findViewById(R.id.mu_ratio_tx);      //木
        shuiRatioBar = (ProgressBar)findViewById(R.id.shui_ratio_seekbar);
        shuiRatioText = (TextView)findViewById(R.id.shui_ratio_tx);  //水
        huoRatioBar = (ProgressBar)findViewById(R.id.huo_ratio_seekbar);
        huoRatioText = (TextView)findViewById(R.id.huo_ratio_tx);     //火
        tuRatioBar = (ProgressBar)findViewById(R.id.tu_ratio_seekbar);
        tuRatioText = (TextView)findViewById(R.id.tu_ratio_tx);       //土
        wuxingCountText = (TextView)findViewById(R.id.wuxing_count_tx);

        eightContent1Text = (TextView)findViewById(R.id.eight_content_1_tx);
        eightContent2Text = (TextView)findViewById(R.id.eight_content_2_tx);
        eightContent3Text = (TextView)findViewById(R.id.eight_content_3_tx);

        // Containers that receive generated chips from the nationStudies response; they are never
        // cleared, so chips accumulate if the response were applied twice.
        zhengongliContainer = (LinearLayout)findViewById(R.id.zhengongli_layout); //正宫理
        zhennongliContainer = (LinearLayout)findViewById(R.id.zhennongli_layout);
        eightWordContainer = (LinearLayout)findViewById(R.id.eight_word_layout);
        fiveWordContainer = (LinearLayout)findViewById(R.id.five_word_layout);
        layinContainer = (LinearLayout)findViewById(R.id.layin_layout);  //纳音

        //三才五格-------------------------------------------
        threeFiveScoreText = (TextView)findViewById(R.id.three_five_score_tx);
        waiText = (TextView)findViewById(R.id.wai_number);
        nameStrokeLayout = (LinearLayout)findViewById(R.id.name_stroke_layout);

        tianText = (TextView)findViewById(R.id.tian_number);
        diText = (TextView)findViewById(R.id.di_number);
        renText = (TextView)findViewById(R.id.ren_number);
        zongText = (TextView)findViewById(R.id.zong_number);

        /**
         * @explain: 天格
         */
        tianAnalysisTitle = (TextView)findViewById(R.id.tian_analysis_title_tx);
        tianAnalysisText = (TextView)findViewById(R.id.tian_analysis_tx);  //天格解析
        tianGridText = (TextView)findViewById(R.id.tian_grid_tx);

        /**
         * @explain: 地格
         */
        diAnalysisTitle = (TextView)findViewById(R.id.di_analysis_title_tx);
        diAnalysisText = (TextView)findViewById(R.id.di_analysis_tx);  //地格解析
        diGridText = (TextView)findViewById(R.id.di_grid_tx);

        /**
         * @explain: 人格
         */

        renAnalysisTitle = (TextView)findViewById(R.id.ren_analysis_title_tx);
        renAnalysisText = (TextView)findViewById(R.id.ren_analysis_tx);  //人格解析
        renGridText = (TextView)findViewById(R.id.ren_grid_tx);


        /**
         * @explain: 外格
         */

        waiAnalysisTitle = (TextView)findViewById(R.id.wai_analysis_title_tx);
        waiAnalysisText = (TextView)findViewById(R.id.wai_analysis_tx);  //外格解析
        waiGridText = (TextView)findViewById(R.id.wai_grid_tx);

        /**
         * @explain: 总格
         */
        zongAnalysisTitle = (TextView)findViewById(R.id.zong_analysis_title_tx);
        zongAnalysisText  = (TextView)findViewById(R.id.zong_analysis_tx);  //总格解析
        zongGridText = (TextView)findViewById(R.id.zong_grid_tx);

        //星座起名
        constellationScoreText = (TextView)findViewById(R.id.constellation_score_tx);
        constellationNameText = (TextView)findViewById(R.id.constellation_name_tx);
        constellationAdvantageTitle = (TextView)findViewById(R.id.constellation_advantage_title_tx);
        constellationAdvantageContainer = (LinearLayout)findViewById(R.id.constellation_advantage_layout);
        constellationShortcomingTitle = (TextView)findViewById(R.id.constellation_shortcoming_title_tx);
        constellationShortcomingContainer = (LinearLayout)findViewById(R.id.constellation_shortcoming_layout);
        constellationContentText = (TextView)findViewById(R.id.constellation_content_tx);  //星座起名内容

        //生肖详解
        zodiacScoreText = (TextView)findViewById(R.id.zodiac_score_tx);
        zodiacNameText = (TextView)findViewById(R.id.zodiac_name_tx);
        zodiacAdvantageTitle = (TextView)findViewById(R.id.zodiac_advantage_title_tx);
        zodiacAdvantageContainer = (LinearLayout)findViewById(R.id.zodiac_advantage_layout);
        zodiacShortcomingTitle = (TextView)findViewById(R.id.zodiac_shortcoming_title_tx);
        zodiacShortcomingContainer = (LinearLayout)findViewById(R.id.zodiac_shortcoming_layout);
        zodiacContentText = (TextView)findViewById(R.id.zodiac_content_tx);  //生肖详解内容

        // 根据付费状态显示或隐藏的区块
        eightContent1Block = (LinearLayout)findViewById(R.id.eight_content_1_layout);
        diBlock = (LinearLayout)findViewById(R.id.di_layout);   //地格
        threeFiveBlock = (LinearLayout)findViewById(R.id.three_five_layout);
        renBlock = (LinearLayout)findViewById(R.id.ren_layout);   //人格
        tianBlock = (LinearLayout)findViewById(R.id.tian_layout);   //天格
        // waiBlock is bound to R.id.zao_layout.
        waiBlock = (LinearLayout)findViewById(R.id.zao_layout);
        // These listeners all route to onClick, which tells the views apart by id.
        backImage.setOnClickListener(this);
        //音形义
        phoneticMeaningLayout.setOnClickListener(this);
        // The four buttons are kept only as locals because nothing else touches them after their
        // listeners are set.
        TextView relaunchListenBtn = (TextView)findViewById(R.id.confirm_and_ask_for_name_btn);  //获取专属名字
        TextView unsatisfiedBtn = (TextView)findViewById(R.id.unsatisfied_btn);  //不满意
        TextView measurementBtn = (TextView)findViewById(R.id.measurement_start_btn);
        TextView companyRelaunchDetailBtn = (TextView)findViewById(R.id.measurement_start2_btn);

        // 监听
        relaunchListenBtn.setOnClickListener(this);
        unsatisfiedBtn.setOnClickListener(this);
        measurementBtn.setOnClickListener(this);
        companyRelaunchDetailBtn.setOnClickListener(this);
        // The promo image is clickable even while hidden, but a hidden view receives no taps.
        tipImage.setOnClickListener(this);
    }

    /**
     * 获得国学器皿数据
     */
    private void requestNationStudies() {
        // Same request shape, with detailArea "nationStudies".
        Map<String, String> param = new HashMap<>(2);
        param.put("detailArea", "nationStudies");
        param.put("nameId", nameId);
        param.put("subsId", subsId);
        param.put("tk", token);
        String paramStr = new Gson().toJson(param);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/getNameDetail")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder().sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseText = response.body().string();
                LogUtils.logError("onResponse,{}", "起名详情--国学器皿的接口："+responseText);
                String code = null;
                try {
                    code = new JSONObject(responseText).optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    NameDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Unlike four of the other handlers, this one never dismisses the
                            // loading dialog.
                            NamingChineseCultureBean chineseCultureBean = new Gson().fromJson(responseText, NamingChineseCultureBean.class);

                            namingEightScoreText.setText(chineseCultureBean.getData().getEight_score()+"分");

                            String zhengongliStr = chineseCultureBean.getData().getZhengongli();
                            // Each of the four comma-separated strings is split into dark grey
                            // 12sp chips with 15-pixel side margins; for example "a,b" gives two
                            // chips in zhengongliContainer.
                            String[] zhengongliArr = zhengongliStr.split(",");
                            for (int i = 0; i < zhengongliArr.length; i ++) {
                                TextView zhengongliTx = new TextView(NameDetailsActivity.this);
                                zhengongliTx.setText(zhengongliArr[i]);
                                zhengongliTx.setTextSize(12);
                                zhengongliTx.setGravity(Gravity.CENTER);
                                zhengongliTx.setTextColor(Color.parseColor("#393939"));

                                LinearLayout.LayoutParams zhengongliLayoutFlow = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                zhengongliLayoutFlow.setMargins(15, 0, 15, 0);

                                zhengongliTx.setLayoutParams(zhengongliLayoutFlow);
                                zhengongliContainer.addView(zhengongliTx);
                            }

                            String zhennongliStr = chineseCultureBean.getData().getZhennongli();
                            // The zhennongli string goes into its own container with the same chip
                            // style.
                            String[] zhennongliArr = zhennongliStr.split(",");
                            for (int i = 0; i < zhennongliArr.length; i ++) {
                                TextView zhennongliTx = new TextView(NameDetailsActivity.this);
                                zhennongliTx.setText(zhennongliArr[i]);
                                zhennongliTx.setTextSize(12);
                                zhennongliTx.setGravity(Gravity.CENTER);
                                zhennongliTx.setTextColor(Color.parseColor("#393939"));

                                LinearLayout.LayoutParams zhennongliLayoutFlow = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                zhennongliLayoutFlow.setMargins(15, 0, 15, 0);

                                zhennongliTx.setLayoutParams(zhennongliLayoutFlow);

                                zhennongliContainer.addView(zhennongliTx);
                            }

                            String eightWordStr = chineseCultureBean.getData().getEight_word();
                            // The eight_word pieces go into eightWordContainer.
                            String[] eightWordArr = eightWordStr.split(",");
                            for (int i = 0; i < eightWordArr.length; i ++) {
                                TextView shuxiangTx = new TextView(NameDetailsActivity.this);
                                shuxiangTx.setText(eightWordArr[i]);
                                shuxiangTx.setTextSize(12);
                                shuxiangTx.setGravity(Gravity.CENTER);
                                shuxiangTx.setTextColor(Color.parseColor("#393939"));

                                LinearLayout.LayoutParams shuxiangLayoutFlow = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                shuxiangLayoutFlow.setMargins(15, 0, 15, 0);

                                shuxiangTx.setLayoutParams(shuxiangLayoutFlow);
                                eightWordContainer.addView(shuxiangTx);
                            }

                            String fiveWordStr = chineseCultureBean.getData().getFive_word();
                            // The five_word pieces go into fiveWordContainer with the same
                            // styling.
                            String[] ffiveWordArr = fiveWordStr.split(",");
                            for (int i = 0; i < ffiveWordArr.length; i ++) {
                                TextView fiveWordTx = new TextView(NameDetailsActivity.this);
                                fiveWordTx.setText(ffiveWordArr[i]);
                                fiveWordTx.setTextSize(12);
                                fiveWordTx.setGravity(Gravity.CENTER);
                                fiveWordTx.setTextColor(Color.parseColor("#393939"));

                                LinearLayout.LayoutParams fiveWordLayoutFlow = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                fiveWordLayoutFlow.setMargins(15, 0, 15, 0);

                                fiveWordTx.setLayoutParams(fiveWordLayoutFlow);
                                fiveWordContainer.addView(fiveWordTx);
                            }

                            // layin is already a list, so no split is needed; each element's
                            // toString becomes one chip.
                            for (int i = 0; i < chineseCultureBean.getData().getLayin().size(); i ++) {
                                TextView layinTx = new TextView(NameDetailsActivity.this);
                                layinTx.setText(chineseCultureBean.getData().getLayin().get(i).toString());
                                layinTx.setTextSize(12);
                                layinTx.setGravity(Gravity.CENTER);
                                layinTx.setTextColor(Color.parseColor("#393939"));

                                LinearLayout.LayoutParams layinLayoutFlow = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                layinLayoutFlow.setMargins(15, 0, 15, 0);

                                layinTx.setLayoutParams(layinLayoutFlow);
                                layinContainer.addView(layinTx);
                            }

                            // Each element ratio is an int shown both as bar progress and as a
                            // percent label; for example 20 sets the bar to 20 and the label to
                            // "20%".
                            jinRatioBar.setProgress(chineseCultureBean.getData().getJin_ratio());
                            jinRatioText.setText(chineseCultureBean.getData().getJin_ratio()+"%");

                            muRatioBar.setProgress(chineseCultureBean.getData().getMu_ratio());
                            muRatioText.setText(chineseCultureBean.getData().getMu_ratio()+"%");

                            shuiRatioBar.setProgress(chineseCultureBean.getData().getShui_ratio());
                            shuiRatioText.setText(chineseCultureBean.getData().getShui_ratio()+"%");

                            huoRatioBar.setProgress(chineseCultureBean.getData().getHuo_ratio());
                            huoRatioText.setText(chineseCultureBean.getData().getHuo_ratio()+"%");

                            tuRatioBar.setProgress(chineseCultureBean.getData().getTu_ratio());
                            tuRatioText.setText(chineseCultureBean.getData().getTu_ratio()+"%");

                            // wuxing_count is shown as-is.
                            wuxingCountText.setText(chineseCultureBean.getData().getWuxing_count());

                            // Split on the full-width semicolon "；", not the ASCII one, and the
                            // next three lines read indices 0 to 2, so the text must hold at least
                            // three segments; for example "x；y；z" fills all three views.
                            String[] eightContentStr = chineseCultureBean.getData().getEight_content().split("；");

                            eightContent1Text.setText(eightContentStr[0]);
                            eightContent2Text.setText(eightContentStr[1]);
                            eightContent3Text.setText(eightContentStr[2]);
                        }
                    });
                }
            }
        });
    }

    /**
     * 获得音形义详解数据
     */
    private void requestPhoneticMeaning() {
        // Same request shape, with detailArea "soundShapeMeaning".
        Map<String, String> param = new HashMap<>(2);
        param.put("detailArea", "soundShapeMeaning");
        param.put("nameId", nameId);
        param.put("subsId", subsId);
        param.put("tk", token);
        String paramStr = new Gson().toJson(param);
        LogUtils.logError("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramStr);
        Request request = new Request.Builder()
                .url("https://api.example/getNameDetail")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(body)
                .build();
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder().sslSocketFactory(SslUtils.getSSLSocketFactory())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logError("onFailure", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseText = response.body().string();
                LogUtils.logError("onResponse,{}", "起名详情--音形义详解的接口："+responseText);
                String code = null;
                try {
                    code = new JSONObject(responseText).optString("code");
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                if ("200".equals(code)) {
                    NameDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PhoneticMeaningBean phoneticMeaningBean = new Gson().fromJson(responseText, PhoneticMeaningBean.class);
                            // Each score label is a prefix, the score and "分"; the meaning score
                            // is shown a second time, without a prefix, in yiScoreNumText.
                            yinScoreText.setText("音："+phoneticMeaningBean.getData().getName_info().getWord_yin_analysis().getScore()+"分");
                            xingScoreText.setText("形："+phoneticMeaningBean.getData().getName_info().getWord_xin_analysis().getScore()+"分");
                            yiScoreText.setText("义："+phoneticMeaningBean.getData().getName_info().getWord_yi_analysis().getScore()+"分");
                            yiScoreNumText.setText(phoneticMeaningBean.getData().getName_info().getWord_yi_analysis().getScore()+"分");

                            // The first name is always filled; unlike second_name, it is never
                            // checked for null.
                            firstNameWordText.setText(phoneticMeaningBean.getData().getName_info()
                                    .getWord_meaning_analysis().getFirst_name().getWord());
                            firstNamePhoneticText.setText(phoneticMeaningBean.getData().getName_info()
                                    .getWord_meaning_analysis().getFirst_name().getPhonetic_spell());
                            // The old form of the character is wrapped in brackets.
                            firstNameOldWordText.setText("（"+phoneticMeaningBean.getData().getName_info()
                                    .getWord_meaning_analysis().getFirst_name().getOld_word()+")");
                            firstNameMeaningText.setText(phoneticMeaningBean.getData().getName_info()
                                    .getWord_meaning_analysis().getFirst_name().getWord_yuyi());
                            firstNameDictionText.setText(phoneticMeaningBean.getData().getName_info()
                                    .getWord_meaning_analysis().getFirst_name().getDiction());
                            firstNameNameMeaningText.setText(phoneticMeaningBean.getData().getName_info()
                                    .getWord_meaning_analysis().getFirst_name().getName_meaning());

                            // A null second_name means a single-character name: the second-name
                            // rows are hidden, and so is luckGodBlock, whatever the flags in
                            // onCreate decided.
                            if (phoneticMeaningBean.getData().getName_info().getWord_meaning_analysis().getSecond_name() != null) {
                                LogUtils.logError("PhoneticMeaningFragment","有数据");
                                secondNameWordText.setText(phoneticMeaningBean.getData().getName_info()
                                        .getWord_meaning_analysis().getSecond_name().getWord());
                                secondNamePhoneticText.setText(phoneticMeaningBean.getData().getName_info()
                                        .getWord_meaning_analysis().getSecond_name().getPhonetic_spell());
                                secondNameOldWordText.setText("（"+phoneticMeaningBean.getData().getName_info()
                                        .getWord_meaning_analysis().getSecond_name().getOld_word()+")");
                                secondNameMeaningText.setText(phoneticMeaningBean.getData().getName_info()
                                        .getWord_meaning_analysis().getSecond_name().getWord_yuyi());
                                secondNameDictionText.setText(phoneticMeaningBean.getData().getName_info()
                                        .getWord_meaning_analysis().getSecond_name().getDiction());
                                secondNameNameMeaningText.setText(phoneticMeaningBean.getData().getName_info().getWord_meaning_analysis().getSecond_name().getName_meaning());
                            } else {
                                LogUtils.logError("PhoneticMeaningFragment","没有数据");
                                // Hiding the rows rather than leaving them empty keeps blank
                                // second-name lines off the screen.
                                secondNameWordRow.setVisibility(View.GONE);
                                secondNamePhoneticRow.setVisibility(View.GONE);
                                luckGodBlock.setVisibility(View.GONE);
                                secondNameMeaningRow.setVisibility(View.GONE);
                            }

                            // These labels repeat the first character and its spelling above its
                            // initial, vowel, tone and pronunciation details.
                            firstNameWordLabel.setText(phoneticMeaningBean.getData().getName_info()
                                    .getWord_meaning_analysis().getFirst_name().getWord());
                            firstNamePhoneticLabel.setText(phoneticMeaningBean.getData().getName_info()
                                    .getWord_meaning_analysis().getFirst_name().getPhonetic_spell());
                            firstNameInitialsText.setText(phoneticMeaningBean.getData().getName_info()
                                    .getWord_meaning_analysis().getFirst_name().getInitials());
                            firstNameVowelText.setText(phoneticMeaningBean.getData().getName_info()
                                    .getWord_meaning_analysis().getFirst_name().getWord_vowel());
                            firstNameToneText.setText(phoneticMeaningBean.getData().getName_info()
                                    .getWord_meaning_analysis().getFirst_name().getWord_tone());
                            firstNamePronunciationText.setText(phoneticMeaningBean.getData().getName_info()
                                    .getWord_meaning_analysis().getFirst_name().getPronunciation());

                            // Same null test as above, now for the pronunciation block; when
                            // second_name is absent, its header and detail block are hidden.
                            if (phoneticMeaningBean.getData().getName_info().getWord_meaning_analysis().getSecond_name() != null) {
                                secondNameWordLabel.setText(phoneticMeaningBean.getData().getName_info().getWord_meaning_analysis().getSecond_name().getWord());
                                secondNamePhoneticLabel.setText(phoneticMeaningBean.getData().getName_info().getWord_meaning_analysis().getSecond_name().getPhonetic_spell());
                                secondNameInitialsText.setText(phoneticMeaningBean.getData().getName_info().getWord_meaning_analysis().getSecond_name().getInitials());
                                secondNameVowelText.setText(phoneticMeaningBean.getData().getName_info().getWord_meaning_analysis().getSecond_name().getWord_vowel());
                                secondNameToneText.setText(phoneticMeaningBean.getData().getName_info().getWord_meaning_analysis().getSecond_name().getWord_tone());
                                secondNamePronunciationText.setText(phoneticMeaningBean.getData().getName_info().getWord_meaning_analysis().getSecond_name().getPronunciation());
                            } else {
                                secondNameHeader.setVisibility(View.GONE);
                                secondNameDetailBlock.setVisibility(View.GONE);
                            }

                            // getStars gives the number of star icons to add, so 4 adds four icons
                            // and 0 or less adds none; the container is not cleared beforehand.
                            for (int i = 0; i < phoneticMeaningBean.getData().getName_info().getTemperament_analysis().getStars(); i++) {
                                ImageView temperamentStar = new ImageView(NameDetailsActivity.this);
                                temperamentStar.setImageResource(R.mipmap.star_icon);

                                LinearLayout.LayoutParams starFlow = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // Two-pixel side margins keep the stars in a tight row.
                                starFlow.setMargins(2, 0, 2, 0);

                                temperamentStar.setLayoutParams(starFlow);
                                temperamentStarsContainer.addView(temperamentStar);
                            }
                            temperamentAnalysisText.setText(phoneticMeaningBean.getData().getName_info().getTemperament_analysis().getAnalysis());

                            // Opening/closing stars follow the same count-to-icons rule, in their
                            // own container.
                            for (int i = 0; i < phoneticMeaningBean.getData().getName_info().getOpening_and_closing().getStars(); i++) {
                                ImageView openingClosingStar = new ImageView(NameDetailsActivity.this);
                                openingClosingStar.setImageResource(R.mipmap.star_icon);

                                LinearLayout.LayoutParams layoutFlow = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutFlow.setMargins(2, 0, 2, 0);
                                openingClosingStar.setLayoutParams(layoutFlow);

                                openingClosingStarsContainer.addView(openingClosingStar);
                            }
                            openingClosingAnalysisText.setText(phoneticMeaningBean.getData().getName_info().getOpening_and_closing().getAnalysis());

                            // Gas resistance stars use the same rule.
                            for (int i = 0; i < phoneticMeaningBean.getData().getName_info().getGas_resistance().getStars(); i++) {
                                ImageView gasResistanceStar = new ImageView(NameDetailsActivity.this);
                                gasResistanceStar.setImageResource(R.mipmap.star_icon);

                                LinearLayout.LayoutParams gasResistanceStarsFlow = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                gasResistanceStarsFlow.setMargins(2, 0, 2, 0);

                                gasResistanceStar.setLayoutParams(gasResistanceStarsFlow);
                                gasResistanceStarsContainer.addView(gasResistanceStar);
                            }
                            gasResistanceAnalysisText.setText(phoneticMeaningBean.getData().getName_info().getGas_resistance().getAnalysis());

                            // Initial consonant stars use the same rule.
                            for (int i = 0; i < phoneticMeaningBean.getData().getName_info().getInitial_consonant().getStars(); i++) {
                                ImageView initialConsonantStar = new ImageView(NameDetailsActivity.this);
                                initialConsonantStar.setImageResource(R.mipmap.star_icon);

                                LinearLayout.LayoutParams initialConsonantStarsFlow = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                initialConsonantStarsFlow.setMargins(2, 0, 2, 0);

                                initialConsonantStar.setLayoutParams(initialConsonantStarsFlow);
                                initialConsonantStarsContainer.addView(initialConsonantStar);
                            }
                            initialConsonantAnalysisText.setText(phoneticMeaningBean.getData().getName_info().getInitial_consonant().getAnalysis());

                            // Finals stars use the same rule.
                            for (int i = 0; i < phoneticMeaningBean.getData().getName_info().getFinals_consonant().getStars(); i++) {
                                ImageView finalsConsonantStar = new ImageView(NameDetailsActivity.this);
                                finalsConsonantStar.setImageResource(R.mipmap.star_icon);

                                LinearLayout.LayoutParams finalsConsonantStarsFlow = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                finalsConsonantStarsFlow.setMargins(2, 0, 2, 0);

                                finalsConsonantStar.setLayoutParams(finalsConsonantStarsFlow);
                                finalsConsonantStarsContainer.addView(finalsConsonantStar);
                            }
                            finalsConsonantAnalysisText.setText(phoneticMeaningBean.getData().getName_info().getFinals_consonant().getAnalysis());

                            // Read-quickly stars use the same rule.
                            for (int i = 0; i < phoneticMeaningBean.getData().getName_info().getRead_quickly().getStars(); i++) {
                                ImageView  readQuicklyStar = new ImageView(NameDetailsActivity.this);
                                readQuicklyStar.setImageResource(R.mipmap.star_icon);

                                LinearLayout.LayoutParams readQuicklyStarsFlow = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                readQuicklyStarsFlow.setMargins(2, 0, 2, 0);

                                readQuicklyStar.setLayoutParams(readQuicklyStarsFlow);
                                readQuicklyStarsContainer.addView(readQuicklyStar);
                            }
                            readQuicklyAnalysisText.setText(phoneticMeaningBean.getData().getName_info().getRead_quickly().getAnalysis());

                            // Polyphony stars use the same rule.
                            for (int i = 0; i < phoneticMeaningBean.getData().getName_info().getPolyphony().getStars(); i++) {
                                ImageView polyphonyStar = new ImageView(NameDetailsActivity.this);
                                polyphonyStar.setImageResource(R.mipmap.star_icon);

                                LinearLayout.LayoutParams polyphonyStarsFlow = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                polyphonyStarsFlow.setMargins(2, 0, 2, 0);

                                polyphonyStar.setLayoutParams(polyphonyStarsFlow);
                                polyphonyStarsContainer.addView(polyphonyStar);
                            }
                            polyphonyAnalysisText.setText(phoneticMeaningBean.getData().getName_info().getPolyphony().getAnalysis());

                            // Homophonic stars use the same rule, followed by their analysis text.
                            for (int i = 0; i < phoneticMeaningBean.getData().getName_info().getHomophonic().getStars(); i++) {
                                ImageView homophonicStar = new ImageView(NameDetailsActivity.this);
                                homophonicStar.setImageResource(R.mipmap.star_icon);

                                LinearLayout.LayoutParams homophonicStarsFlow = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                homophonicStarsFlow.setMargins(2, 0, 2, 0);

                                homophonicStar.setLayoutParams(homophonicStarsFlow);
                                homophonicStarsContainer.addView(homophonicStar);
                            }
                            homophonicAnalysisText.setText(phoneticMeaningBean.getData().getName_info().getHomophonic().getAnalysis());
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view; ids with no case fall to default and do
        // nothing.
        switch (v.getId()) {
            case R.id.back_iv:
                // Finishes without calling setResult, so a caller that started this screen for a
                // result gets RESULT_CANCELED.
                finish();
                break;
            case R.id.close_layout:
                // Returns RESULT_OK with an empty intent, so the caller learns only that the user
                // closed from here, with no data.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                break;
            case R.id.phonetic_layout:
                // The phonetic layout does the same as the close layout: RESULT_OK with an empty
                // intent, then finish.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                break;
            case R.id.tip_image:
                // Same tip dialog that onCreate opens when isPay is true.
                PromoUtils.showQrCodeDialog(this,"温馨提示\n更多详细维度请添加客服获取",false);
                break;
            case R.id.confirm_and_ask_for_name_btn:
                // This screen stays on the back stack; each of the four buttons only starts its
                // target activity.
                Intent intent1 = new Intent(NameDetailsActivity.this, CompanyNameActivity.class);
                startActivity(intent1);
                break;
            case R.id.unsatisfied_btn:
                // The unsatisfied button opens CompanyMeasurementActivity.
                Intent intent2 = new Intent(NameDetailsActivity.this, CompanyMeasurementActivity.class);
                startActivity(intent2);
                break;
            case R.id.measurement_start_btn:
                // The first measurement button opens MasterCompanyNameActivity.
                Intent intent3 = new Intent(NameDetailsActivity.this, MasterCompanyNameActivity.class);
                startActivity(intent3);
                break;
            case R.id.measurement_start2_btn:
                // The second measurement button opens MeasurementActivity.
                Intent intent4 = new Intent(NameDetailsActivity.this, MeasurementActivity.class);
                startActivity(intent4);
                break;
            default:
                break;
        }
    }

}
