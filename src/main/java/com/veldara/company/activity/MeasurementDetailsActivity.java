/*
 * Shows the detailed name-analysis report for one submitted name and birth record. onCreate reads
 * the input fields from the Intent, shows a loading dialog, binds every view in initView and calls
 * fetchMeasurementDetails, which posts the fields as JSON. When the reply carries code "200", the
 * handler parses it into measurementBean on the UI thread, fills each report section, adds
 * generated icon, tag and chip views, builds the trend chart through configureTrendChart,
 * fillTrendData and createLineDataSet, and then dismisses the loader. A stored preference flag
 * hides the paid sections, and an "isShow" extra of 1 opens a bottom tip dialog that leads to the
 * record list.
 */
package com.veldara.company.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.XLabels;
import com.github.mikephil.charting.utils.YLabels;
import com.google.gson.Gson;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.bean.MeasurementDetailsBean;
import com.veldara.company.util.LogUtils;
import com.veldara.company.util.PreferenceHelper;
import com.veldara.company.util.PromoUtils;
import com.veldara.company.util.DoubleUtils;
import com.veldara.company.util.SslUtils;
import com.veldara.company.util.MoveImageView;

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
 * Also acts as the click listener for the back image and the floating image, telling them apart by
 * view id in onClick.
 */
public class MeasurementDetailsActivity extends BaseActivity implements View.OnClickListener {

    private int currentType = 1;

    private DialogFactory.BottomDialog popupDialog = null;

    final String[] saveImageLabels = {"保存图片"};
    final Bitmap[] bitmaps = new Bitmap[1];

    private int measurementFlag;
    /**
     * Taken from the "isShow" Intent extra, with a default of 0; only the value 1 makes onCreate
     * open the tip dialog.
     */
    private int isShow = 0;
    /**
     * Created and shown in onCreate before the request starts. It is dismissed at the end of a
     * successful fill, passed to showLoadFailed on a network failure or a non-200 reply, and
     * dismissed again in onDestroy.
     */
    private AlertDialog loadingDialog;

    /**
     * Stays null until a "200" reply is parsed on the UI thread. fillTrendData reads it directly,
     * so the chart methods may only run after that parse, which is why configureTrendChart is
     * called from inside the response handler.
     */
    private MeasurementDetailsBean measurementBean;
    private ImageView backImage;
    private MoveImageView moveImageView;
    private LineChart trendChart;
    /**
     * These view fields and the ones below are bound once in initView by resource id. The response
     * handler writes into them, so initView must have run before the reply arrives; onCreate calls
     * it just before starting the request.
     */
    private TextView totalScoreText, firstNameInfoText, secondNameInfoText, soundsExplainText;
    private TextView luckGodExplainText, gossipExplainListText, threeFiveNameExplainText, zodiacExplainText;
    private TextView popularityAnalysisText, maleRateText, womanRateText, nameWaveTitleText;
    private TextView gossipText, bigElText, totalExplainText, suggestText, successMeanText, businessMeanText, forNameText, marryMeanText;
    private ImageView gossipImageOne, gossipImageTwo, gossipImageThree;
    private LinearLayout fullNameLayout;
    private LinearLayout nameRhythmIconsLayout, haoXieHaoJiIconsLayout, ziYiJieSiIconsLayout, yuyiIconsLayout, wenHuaIconsLayout;
    private LinearLayout nameAndaiIconsLayout, mingancihuiIconsLayout, xieBieFuHeIconsLayout, nameXieYinIconsLayout;
    private TextView nameRhythmDescText, haoXieHaoJiDescText, ziYiJieSiDescText, yuyiDescText, wenHuaYinXiangDescText;
    private TextView nameAndaiDescText, mingancihuiDescText, xieBieFuHeDescText, nameXieYinDescText;
    private LinearLayout solarTagsLayout, lunarTagsLayout, fourBirthTagsLayout, fiveLineTagsLayout, layinTagsLayout;
    private ProgressBar goldProgress, woodProgress, waterProgress, fireProgress, earthProgress;
    private TextView goldPercentText, woodPercentText, waterPercentText, firePercentText, earthPercentText;
    private TextView fiveLineExplainText, happyGodExplainFirstText, happyGodExplainSecondText, happyGodExplainThirdText;
    private TextView constellationScoreText, constellationNameText, constellationAdvantageTitleText, constellationShortcomingTitleText, constellationExplainText;
    private LinearLayout constellationAdvantageLayout, constellationShortcomingLayout;
    private TextView zodiacScoreText, zodiacNameText, zodiacAdvantageTitleText, zodiacShortcomingTitleText, zodiacDetailExplainText;
    private LinearLayout zodiacAdvantageLayout, zodiacShortcomingLayout;
    private TextView threeFiveScoreText, outPatternText, skyPatternText, earthPatternText, humanPatternText, totalPatternText;
    private LinearLayout threeFiveImageLayout;
    private TextView skyAnalysisTitleText, skyAnalysisText, skyMeaningText;
    private TextView earthAnalysisTitleText, earthAnalysisText, earthMeaningText;
    private TextView humanAnalysisTitleText, humanAnalysisText, humanMeaningText;
    private TextView outAnalysisTitleText, outAnalysisText, outMeaningText;
    private TextView totalAnalysisTitleText, totalAnalysisText, totalMeaningText;
    private TextView threePowersMeaningText, luckyBaseText, successLuckyText, communicationLuckyText, characterFeatureText, expertOpinionText;
    /**
     * The six paid-section containers are hidden together in onCreate when the stored
     * "freeColseFlag" preference equals "1".
     */
    private LinearLayout paidSectionLayout1, paidSectionLayout2, paidSectionLayout3, paidSectionLayout4, paidSectionLayout5, paidSectionLayout6;
    /**
     * Built lazily by the first showPopup call and reused after that; onDestroy dismisses it only
     * if it was ever created.
     */
    private DialogFactory.BottomDialog tipDialog;

    /**
     * Raw "showTanChuang" Intent extra. It is null when the extra is absent, which is why initView
     * checks for null before calling equals on it.
     */
    private String showPopupFlag;

    /**
     * Styles trendChart, loads its data and starts its animations. Touch, drag and scaling are
     * turned off, so the chart is a static display of two series that share one set of X labels.
     * It must run after measurementBean is set, because it calls fillTrendData, which reads the
     * parsed chart lists.
     */
    private void configureTrendChart() {
        //配置图表样式
        trendChart.setStartAtZero(true);
        // Draws each point's numeric value next to the point, so the counts can be read without
        // touching the chart.
        trendChart.setDrawYValues(true);
        trendChart.setDrawBorder(true);
        // Of the possible border sides, only the bottom one is drawn, in the light grey set two
        // lines below.
        trendChart.setBorderPositions(new BarLineChartBase.BorderPosition[]{BarLineChartBase.BorderPosition.BOTTOM});
        trendChart.setDescription(" ");
        trendChart.setAlpha(0.8f);
        trendChart.setBorderColor(Color.rgb(213, 216, 214));
        trendChart.setInvertYAxisEnabled(false);
        trendChart.setHighlightEnabled(true);
        trendChart.setTouchEnabled(false);
        trendChart.setDragEnabled(false);
        trendChart.setScaleEnabled(false);
        trendChart.setPinchZoom(true);
        trendChart.setHighlightIndicatorEnabled(false);
        XLabels xLabels = trendChart.getXLabels();
        // X labels sit under the plot area at 10 text size, with label spacing fixed rather than
        // adjusted by the library.
        xLabels.setPosition(XLabels.XLabelPosition.BOTTOM);
        xLabels.setTextSize(10f);
        xLabels.setSpaceBetweenLabels(3);
        xLabels.setAdjustXLabels(false);
        YLabels yLabels = trendChart.getYLabels();
        yLabels.setTextSize(10f);
        // Asks for five labels along the Y axis; with setStartAtZero(true) above, the axis begins
        // at zero rather than at the smallest value.
        yLabels.setLabelCount(5);


        // The data must be in place before the animation calls below, because they animate the
        // values that are already set on the chart.
        fillTrendData();


        // Three animation calls are made in a row over the same data; the last one, animateXY,
        // runs both axes for 3000 ms.
        trendChart.animateX(4000);
        trendChart.animateY(3000);
        trendChart.animateXY(3000, 3000);
        // Sets the smallest allowed scale to 0.5 on X and 1 on Y, so the Y axis is never zoomed
        // below its natural scale.
        trendChart.setScaleMinima(0.5f, 1f);
    }

    /**
     * 填充数据(X轴，Y轴），注意X轴和Y轴的String值必须一一对应
     */
    private void fillTrendData() {
        // Builds three parallel string arrays from the parsed chart lists: the year labels, then
        // the female counts, then the male counts. Element i of each count list belongs to year i,
        // because createLineDataSet uses each value's position as its X index. If a count list is
        // longer than the year list, its extra points have no label.
        List<String> xList = new ArrayList<>();
        for (int i = 0; i < measurementBean.getData().getCharts().getYear_list().size(); i++) {
            xList.add((String) (measurementBean.getData().getCharts().getYear_list().get(i).toString()));
        }
        // Each year is turned into its string form for the X labels; for example, a year_list of
        // [1975, 1976] gives quarters = {"1975", "1976"}.
        String[] quarters = xList.toArray(new String[xList.size()]);

        List<String> xList1 = new ArrayList<>();
        for (int i = 0; i < measurementBean.getData().getCharts().getFemale_nums_list().size(); i++) {
            xList1.add((measurementBean.getData().getCharts().getFemale_nums_list().get(i).toString()));
        }
        // The counts stay as strings here; createLineDataSet later parses each one with
        // Float.parseFloat, so every element's toString must be a number such as "120" or "12.5".
        String[] femaleData = xList1.toArray(new String[xList1.size()]);

        List<String> xList2 = new ArrayList<>();
        for (int i = 0; i < measurementBean.getData().getCharts().getMale_nums_list().size(); i++) {
            xList2.add((measurementBean.getData().getCharts().getMale_nums_list().get(i).toString()));
        }
        String[] maleData = xList2.toArray(new String[xList2.size()]);


        // The female series is created first with colour index 1 (red) and becomes the chart's
        // first data set; the male series is added after it with index 2 (grey).
        LineData data = new LineData(quarters, createLineDataSet(quarters, femaleData, 1, "女性比例"));

        //添加多条折线数据
        data.addDataSet(createLineDataSet(quarters, maleData, 2, "男性比例"));

        // Replaces any data already on the chart, so each call rebuilds the chart entirely from
        // the current measurementBean.
        trendChart.setData(data);
    }


    /**
     * Shows a bottom dialog telling the user that a name-test package purchase was found and where
     * the records can be viewed. Tapping its third text view closes the dialog, finishes this
     * screen and opens MeasurementRecordActivity. onCreate calls it when isShow is 1, so it can
     * appear while the request is still loading.
     */
    private void showPopup() {
        View view = View.inflate(this, 2131492980, null);

        // Create the dialog only once; later calls reuse the same instance and only swap its
        // content view.
        if (tipDialog == null) {
            tipDialog = new DialogFactory.BottomDialog(this, 0, 0, view, 2131821649);
        }

        TextView tipDialog_title, tipDialog_my, tipDialog_content;
        tipDialog_title = (TextView) view.findViewById(2131297753);
        tipDialog_content = (TextView) view.findViewById(2131297754);
        tipDialog_my = (TextView) view.findViewById(2131297755);

        // The title says that a purchased name-test package was detected, and the content text
        // points to the settings entry where the record list can be found.
        tipDialog_title.setText("检测到您有购买测名套餐");
        tipDialog_content.setText("可在“首页右上角设置——法人测名记录”");

        tipDialog_my.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before finish() so its window is not left attached to an
                // activity that is going away. The record screen is still started after finish(),
                // because finish only schedules this activity's teardown.
                tipDialog.dismiss();

                MeasurementDetailsActivity.this.finish();
                startActivity(new Intent(MeasurementDetailsActivity.this, MeasurementRecordActivity.class));
            }
        });


        tipDialog.setContentView(view);
        // Tapping outside the dialog closes it without finishing this screen or opening the
        // records.
        tipDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = tipDialog.getWindow();
        // The window width is taken from the screen's pixel width, so the dialog scales with the
        // device rather than with its layout.
        DisplayMetrics dm = getResources().getDisplayMetrics();  //获取屏幕分辨率
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The cast truncates the result; for example, a 1080 px screen gives 810 px, and a 1081 px
        // screen gives 810.75, which becomes 810.
        lp.width = (int) (dm.widthPixels * 0.75); //宽度设置为屏幕的75%
        dialogWindow.setAttributes(lp);


        tipDialog.show();
    }


    /**
     * 根据所给条件创建格式化的图表对象
     *
     * @param quarters   xVals数据
     * @param data       yVals数据
     * @param isCountArr 1或2
     * @return
     */
    private LineDataSet createLineDataSet(String[] quarters, String[] data, int isCountArr, String name) {
        //处理xVals
        ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i < quarters.length; i++) {
            xVals.add(quarters[i]);
        }
        //处理yVals
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        // Each string becomes one Entry, with the parsed float as its Y value and the array
        // position as its X index. For example, data {"12.5", "30"} gives (12.5 at 0) and (30 at
        // 1). A non-numeric string makes Float.parseFloat throw NumberFormatException, and nothing
        // on this path catches it.
        for (int i = 0; i < data.length; i++) {
            yVals.add(new Entry(Float.parseFloat(data[i]), i));
        }
        // The name passed in becomes the series label, shown as "女性比例" (female share) or "男性比例"
        // (male share).
        LineDataSet set = new LineDataSet(yVals, name);
        // Points are joined by a smoothed curve; the 0.2 intensity controls how strongly the line
        // bends between points.
        set.setDrawCubic(true);  //设置曲线为圆滑的线
        set.setCubicIntensity(0.2f);
        set.setDrawFilled(false);  //设置包括的范围区域填充颜色
        set.setDrawCircles(true);  //设置有圆点
        set.setLineWidth(1f);    //设置线的宽度
        set.setCircleSize(4f);   //设置小圆的大小
        // isCountArr only selects the line colour: 1 gives red #FF0000, 2 gives grey #818181, and
        // any other value keeps the library's default colour.
        if (isCountArr == 1) {
            set.setColor(Color.parseColor("#FF0000"));
        } else if (isCountArr == 2) {
            set.setColor(Color.parseColor("#818181"));
        }
        return set;
    }


    /**
     * The media type for the JSON request body. It is parsed once and shared by every call,
     * because it is a static field.
     */
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    /**
     * Sends the seven input fields as one JSON object and returns at once; the screen is filled
     * later by the callback. Every view field must already be bound, and loadingDialog must
     * already exist, because both callbacks use them.
     */
    private void fetchMeasurementDetails(String subsId, String nameStr, String genderStr, String birthStr, String calendarStr, String placeStr, String ztysStr) {
        // The map keys are the field names the server expects, and each value is the raw Intent
        // extra. Under Gson's default settings, an entry whose value is null is left out of the
        // JSON rather than written as null.
        Map<String, String> paramsMap = new HashMap<>(2);
        paramsMap.put("test_name", nameStr);
        paramsMap.put("gender", genderStr);
        paramsMap.put("birth_date", birthStr);
        paramsMap.put("date_type", calendarStr);
        paramsMap.put("birth_address", placeStr);
        paramsMap.put("ztys", ztysStr);
        paramsMap.put("subs_id", subsId);
        Gson gson = new Gson();
        String paramsJson = gson.toJson(paramsMap);
        // The whole request JSON, including the name and birth data, is written through
        // LogUtils.logError.
        LogUtils.logError("paramStr:{}", paramsJson);
        RequestBody requestBody = RequestBody.create(JSON, paramsJson);
        // The request carries a Bearer token read from the "token" preference. The content-type
        // header repeats the media type already attached to the body.
        Request request = new Request.Builder()
                .url("https://service.example/detectNameDetail")
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + PreferenceHelper.getInstance().getString("token"))
                .post(requestBody)
                .build();
        // A new client is built on every call. It uses the socket factory and hostname verifier
        // supplied by SslUtils, and allows 10 seconds each for connect, read and write, so a
        // stalled server ends in onFailure.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .sslSocketFactory(SslUtils.getSSLSocketFactory())
                //关键代码，使用自定义SSL
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                //关键代码，使用自定义主机名验证规则
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        // enqueue runs the call on OkHttp's background threads, so both callbacks below run off
        // the main thread and must not touch views directly; the success path moves its view work
        // into runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Reached on connection errors and timeouts; the loading dialog is handed to
                // showLoadFailed.
                LogUtils.logError("onFailure", e.getMessage());
                showLoadFailed(loadingDialog);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept as a final string; the UI Runnable
                // parses this same text again with Gson.
                final String responseJson = response.body().string();
                LogUtils.logError("onResponse,{}", "获取测名详情的接口：" + responseJson);
                // code stays null if the body is not valid JSON. "200".equals(null) is false, so
                // such a reply takes the failure branch.
                String code = null;
                try {
                    JSONObject jo = new JSONObject(responseJson);
                    // optString returns "" when the key is missing. code is set before the logging
                    // line, so if data or data.name is missing, the JSONException only gets logged
                    // and does not change which branch runs.
                    code = jo.optString("code");
                    LogUtils.logError("NameMeasurementDetailsA", jo.getJSONObject("data").getJSONObject("name").toString());
                } catch (JSONException e) {
                    LogUtils.logError("onResponse", e.getMessage());
                }
                // Only the exact string "200" counts as success; a numeric 200 still matches,
                // because optString converts it to "200".
                if ("200".equals(code)) {
                    MeasurementDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The request can finish after the user has left the screen, so
                            // nothing is filled once the activity is finishing. onDestroy then
                            // dismisses the loader, which this early return leaves open.
                            if (isFinishing()) {
                                return;
                            }
                            // The reply is parsed into the typed bean, and every section below
                            // reads from it. A missing nested object would make the getter chains
                            // below throw NullPointerException on the UI thread.
                            measurementBean = new Gson().fromJson(responseJson, MeasurementDetailsBean.class);
                            // Each entry of the full-name list becomes its own 24-size centred
                            // TextView, with 4 px side margins, added to fullNameLayout. Neither
                            // this loop nor the ones below clear their layouts first, so each
                            // section assumes it is filled only once per activity.
                            for (int i = 0; i < measurementBean.getData().getFullname().getList().size(); i++) {
                                TextView itemView = new TextView(MeasurementDetailsActivity.this);
                                itemView.setText(measurementBean.getData().getFullname().getList().get(i).toString());
                                itemView.setTextSize(24);
                                itemView.setGravity(Gravity.CENTER);
                                itemView.setPadding(3, 0, 3, 0);
                                itemView.setTextColor(getResources().getColor(2131100221));
                                LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                textLp.setMargins(4, 0, 4, 0);
                                itemView.setLayoutParams(textLp);
                                fullNameLayout.addView(itemView);
                            }
                            // Concatenating with "" turns the score into text. TextView.setText
                            // with a plain int would look the value up as a string resource
                            // instead of showing it.
                            totalScoreText.setText("" + measurementBean.getData().getTotal_score());
                            firstNameInfoText.setText(measurementBean.getData().getName().getFirst().getInfo().getWord() + "：" + measurementBean.getData().getName().getFirst().getInfo().getName_word_after());
                            // The second character's line is shown only when its bihua value is
                            // non-null; otherwise the view is hidden, and that character's info is
                            // never read.
                            if (measurementBean.getData().getName().getSecond().getBihua() != null) {
                                secondNameInfoText.setText(measurementBean.getData().getName().getSecond().getInfo().getWord() + "：" + measurementBean.getData().getName().getSecond().getInfo().getName_word_after());
                            } else {
                                secondNameInfoText.setVisibility(View.GONE);
                            }
                            soundsExplainText.setText(measurementBean.getData().getSounds().getName_explain_sounds());
                            luckGodExplainText.setText(measurementBean.getData().getLuck_god().getName_explain_luck_god());
                            // The explanation lines are joined with a newline only between
                            // entries, so ["a", "b"] becomes "a\nb", with no trailing newline. An
                            // empty list leaves the text empty.
                            StringBuilder gossipExplain = new StringBuilder();
                            for (int i = 0; i < measurementBean.getData().getGossip().getExplain().size(); i++) {
                                if (i > 0) {
                                    gossipExplain.append("\n");
                                }
                                gossipExplain.append(measurementBean.getData().getGossip().getExplain().get(i).toString());
                            }
                            gossipExplainListText.setText(gossipExplain.toString());
                            threeFiveNameExplainText.setText(measurementBean.getData().getThree_five().getName_explain_three_five());
                            zodiacExplainText.setText(measurementBean.getData().getZodiac().getExplain());


                            String man_rate = measurementBean.getData().getName().getMan_rate();
                            String woman_rate = measurementBean.getData().getName().getWoman_rate();

                            // Each rate string is parsed through DoubleUtils, with 2015 as the
                            // value used when parsing fails. The texts below still show the
                            // original strings, not the parsed numbers.
                            double manData = DoubleUtils.parseDoubleOrDefault(man_rate, 2015);
                            double womanData = DoubleUtils.parseDoubleOrDefault(woman_rate, 2015);

                            // The comparison uses the truncated integer of rate × 100. For
                            // example, "52.3" against "47.7" compares 5230 with 4770 and picks the
                            // male sentence. Values that truncate to the same integer, or a larger
                            // female rate, pick the female sentence.
                            Double manRate = new Double(manData * 100);
                            Double womanRate = new Double(womanData * 100);
                            if (manRate.intValue() > womanRate.intValue()) {
                                popularityAnalysisText.setText("基于大多数数据分析，近十年来，“" + measurementBean.getData().getName().getWord() + "”的男性使用率居多，比例占" + man_rate + "%");
                            } else {
                                popularityAnalysisText.setText("基于大多数数据分析，近十年来，“" + measurementBean.getData().getName().getWord() + "”的女性使用率居多，比例占" + woman_rate + "%");
                            }
                            maleRateText.setText(man_rate + "%");
                            womanRateText.setText(woman_rate + "%");
                            nameWaveTitleText.setText("“" + measurementBean.getData().getName().getWord() + "”名字潮流分析（近50年）");
                            // The chart is built only here, after measurementBean is set.
                            // invalidate asks the chart to redraw with the new data.
                            configureTrendChart();
                            trendChart.invalidate();


                            // Three image URLs are loaded by fixed index into three fixed views; a
                            // list with fewer than three entries makes get throw
                            // IndexOutOfBoundsException before the rest of the screen is filled.
                            Glide.with(MeasurementDetailsActivity.this).load(measurementBean.getData().getGossip().getGossip_image().get(0)).into(gossipImageOne);
                            Glide.with(MeasurementDetailsActivity.this).load(measurementBean.getData().getGossip().getGossip_image().get(1)).into(gossipImageTwo);
                            Glide.with(MeasurementDetailsActivity.this).load(measurementBean.getData().getGossip().getGossip_image().get(2)).into(gossipImageThree);
                            // This view gets the list's toString, which for a standard List is the
                            // bracketed, comma-separated form such as "[a, b]". That differs from
                            // the newline-joined text built for gossipExplainListText above.
                            gossipText.setText(measurementBean.getData().getGossip().getExplain().toString());
                            bigElText.setText(measurementBean.getData().getGossip().getBig_el());
                            totalExplainText.setText(measurementBean.getData().getGossip().getTotal_explain());
                            suggestText.setText(measurementBean.getData().getGossip().getSuggest());
                            successMeanText.setText(measurementBean.getData().getGossip().getSuccess_mean());
                            businessMeanText.setText(measurementBean.getData().getGossip().getBusiness_mean());
                            forNameText.setText(measurementBean.getData().getGossip().getFor_name());
                            marryMeanText.setText(measurementBean.getData().getGossip().getMarry_mean());


                            // Each rating level becomes that many copies of one drawable, with 2
                            // px side margins; for example, level 3 adds three icons, and level 0
                            // or below adds none. The eight loops that follow repeat this pattern,
                            // each into its own layout with its own description text.
                            for (int i = 0; i < measurementBean.getData().getSounds().getMingziyinlv_level(); i++) {
                                ImageView imageView = new ImageView(MeasurementDetailsActivity.this);
                                imageView.setImageResource(2131624148);
                                LinearLayout.LayoutParams imglp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                imglp.setMargins(2, 0, 2, 0);
                                imageView.setLayoutParams(imglp);
                                nameRhythmIconsLayout.addView(imageView);
                            }
                            nameRhythmDescText.setText(measurementBean.getData().getSounds().getMingziyinlv_desc());
                            for (int i = 0; i < measurementBean.getData().getSounds().getHaoxiehaoji_level(); i++) {
                                ImageView imageView = new ImageView(MeasurementDetailsActivity.this);
                                imageView.setImageResource(2131624148);
                                LinearLayout.LayoutParams imglp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                imglp.setMargins(2, 0, 2, 0);
                                imageView.setLayoutParams(imglp);
                                haoXieHaoJiIconsLayout.addView(imageView);
                            }
                            haoXieHaoJiDescText.setText(measurementBean.getData().getSounds().getHaoxiehaoji_desc());
                            for (int i = 0; i < measurementBean.getData().getSounds().getZiyijiesi_level(); i++) {
                                ImageView imageView = new ImageView(MeasurementDetailsActivity.this);
                                imageView.setImageResource(2131624148);
                                LinearLayout.LayoutParams imglp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                imglp.setMargins(2, 0, 2, 0);
                                imageView.setLayoutParams(imglp);
                                ziYiJieSiIconsLayout.addView(imageView);
                            }
                            ziYiJieSiDescText.setText(measurementBean.getData().getSounds().getZiyijiesi_desc());
                            for (int i = 0; i < measurementBean.getData().getSounds().getYuyi_level(); i++) {
                                ImageView imageView = new ImageView(MeasurementDetailsActivity.this);
                                imageView.setImageResource(2131624148);
                                LinearLayout.LayoutParams imglp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                imglp.setMargins(2, 0, 2, 0);
                                imageView.setLayoutParams(imglp);
                                yuyiIconsLayout.addView(imageView);
                            }
                            yuyiDescText.setText(measurementBean.getData().getSounds().getYuyi_desc());
                            for (int i = 0; i < measurementBean.getData().getSounds().getWenhuayinxiang_level(); i++) {
                                ImageView imageView = new ImageView(MeasurementDetailsActivity.this);
                                imageView.setImageResource(2131624148);
                                LinearLayout.LayoutParams imglp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                imglp.setMargins(2, 0, 2, 0);
                                imageView.setLayoutParams(imglp);
                                wenHuaIconsLayout.addView(imageView);
                            }
                            wenHuaYinXiangDescText.setText(measurementBean.getData().getSounds().getWenhuayinxiang_desc());
                            for (int i = 0; i < measurementBean.getData().getSounds().getMingziniandai_level(); i++) {
                                ImageView imageView = new ImageView(MeasurementDetailsActivity.this);
                                imageView.setImageResource(2131624148);
                                LinearLayout.LayoutParams imglp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                imglp.setMargins(2, 0, 2, 0);
                                imageView.setLayoutParams(imglp);
                                nameAndaiIconsLayout.addView(imageView);
                            }
                            nameAndaiDescText.setText(measurementBean.getData().getSounds().getMingziniandai_desc());
                            for (int i = 0; i < measurementBean.getData().getSounds().getMingancihui_level(); i++) {
                                ImageView imageView = new ImageView(MeasurementDetailsActivity.this);
                                imageView.setImageResource(2131624148);
                                LinearLayout.LayoutParams imglp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                imglp.setMargins(2, 0, 2, 0);
                                imageView.setLayoutParams(imglp);
                                mingancihuiIconsLayout.addView(imageView);
                            }
                            mingancihuiDescText.setText(measurementBean.getData().getSounds().getMingancihui_desc());
                            for (int i = 0; i < measurementBean.getData().getSounds().getXiebiefuhe_level(); i++) {
                                ImageView imageView = new ImageView(MeasurementDetailsActivity.this);
                                imageView.setImageResource(2131624148);
                                LinearLayout.LayoutParams imglp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                imglp.setMargins(2, 0, 2, 0);
                                imageView.setLayoutParams(imglp);
                                xieBieFuHeIconsLayout.addView(imageView);
                            }
                            xieBieFuHeDescText.setText(measurementBean.getData().getSounds().getXiebiefuhe_desc());
                            for (int i = 0; i < measurementBean.getData().getSounds().getMingzixieyin_level(); i++) {
                                ImageView imageView = new ImageView(MeasurementDetailsActivity.this);
                                imageView.setImageResource(2131624148);
                                LinearLayout.LayoutParams imglp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                imglp.setMargins(2, 0, 2, 0);
                                imageView.setLayoutParams(imglp);
                                nameXieYinIconsLayout.addView(imageView);
                            }
                            nameXieYinDescText.setText(measurementBean.getData().getSounds().getMingzixieyin_desc());


                            // The five luck-god lists become rows of 12-size text tags with 15 px
                            // side margins. The solar, lunar and four-birth rows centre text both
                            // ways; the five-line and layin rows centre it only horizontally.
                            for (int i = 0; i < measurementBean.getData().getLuck_god().getLuck_god_param().getZtys_solar().size(); i++) {
                                TextView itemView = new TextView(MeasurementDetailsActivity.this);
                                itemView.setText(measurementBean.getData().getLuck_god().getLuck_god_param().getZtys_solar().get(i).toString());
                                itemView.setTextSize(12);
                                itemView.setGravity(Gravity.CENTER);
                                itemView.setTextColor(getResources().getColor(2131099699));
                                LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                textLp.setMargins(15, 0, 15, 0);
                                itemView.setLayoutParams(textLp);
                                solarTagsLayout.addView(itemView);
                            }
                            for (int i = 0; i < measurementBean.getData().getLuck_god().getLuck_god_param().getZtys_lunar().size(); i++) {
                                TextView itemView = new TextView(MeasurementDetailsActivity.this);
                                itemView.setText(measurementBean.getData().getLuck_god().getLuck_god_param().getZtys_lunar().get(i).toString());
                                itemView.setTextSize(12);
                                itemView.setGravity(Gravity.CENTER);
                                itemView.setTextColor(getResources().getColor(2131099699));
                                LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                textLp.setMargins(15, 0, 15, 0);
                                itemView.setLayoutParams(textLp);
                                lunarTagsLayout.addView(itemView);
                            }
                            for (int i = 0; i < measurementBean.getData().getLuck_god().getLuck_god_param().getFour_birth().size(); i++) {
                                TextView itemView = new TextView(MeasurementDetailsActivity.this);
                                itemView.setText(measurementBean.getData().getLuck_god().getLuck_god_param().getFour_birth().get(i).toString());
                                itemView.setTextSize(12);
                                itemView.setGravity(Gravity.CENTER);
                                itemView.setTextColor(getResources().getColor(2131099699));
                                LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                textLp.setMargins(15, 0, 15, 0);
                                itemView.setLayoutParams(textLp);
                                fourBirthTagsLayout.addView(itemView);
                            }
                            for (int i = 0; i < measurementBean.getData().getLuck_god().getLuck_god_param().getFive_line().size(); i++) {
                                TextView itemView = new TextView(MeasurementDetailsActivity.this);
                                itemView.setText(measurementBean.getData().getLuck_god().getLuck_god_param().getFive_line().get(i).toString());
                                itemView.setTextSize(12);
                                itemView.setGravity(Gravity.CENTER_HORIZONTAL);
                                itemView.setTextColor(getResources().getColor(2131099699));
                                LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                textLp.setMargins(15, 0, 15, 0);
                                itemView.setLayoutParams(textLp);
                                fiveLineTagsLayout.addView(itemView);
                            }
                            for (int i = 0; i < measurementBean.getData().getLuck_god().getLuck_god_param().getLayin().size(); i++) {
                                TextView itemView = new TextView(MeasurementDetailsActivity.this);
                                itemView.setText(measurementBean.getData().getLuck_god().getLuck_god_param().getLayin().get(i).toString());
                                itemView.setTextSize(12);
                                itemView.setGravity(Gravity.CENTER_HORIZONTAL);
                                itemView.setTextColor(getResources().getColor(2131099699));
                                LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                textLp.setMargins(15, 0, 15, 0);
                                itemView.setLayoutParams(textLp);
                                layinTagsLayout.addView(itemView);
                                // Because this call sits inside the loop, the layin layout's
                                // gravity is set only when its list has at least one entry.
                                layinTagsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                            }
                            // Each of the five element percentages is used both as the bar's
                            // progress and as the number shown before "%". The gold bar keeps the
                            // drawable from its layout, while the other four switch to their own
                            // drawables.
                            goldProgress.setProgress(measurementBean.getData().getLuck_god().getPercent_jin());
                            goldPercentText.setText(measurementBean.getData().getLuck_god().getPercent_jin() + "%");
                            woodProgress.setProgress(measurementBean.getData().getLuck_god().getPercent_mu());
                            woodProgress.setProgressDrawable(getResources().getDrawable(2131231058));
                            woodPercentText.setText(measurementBean.getData().getLuck_god().getPercent_mu() + "%");
                            waterProgress.setProgress(measurementBean.getData().getLuck_god().getPercent_shui());
                            waterProgress.setProgressDrawable(getResources().getDrawable(2131231059));
                            waterPercentText.setText(measurementBean.getData().getLuck_god().getPercent_shui() + "%");
                            fireProgress.setProgress(measurementBean.getData().getLuck_god().getPercent_huo());
                            fireProgress.setProgressDrawable(getResources().getDrawable(2131231056));
                            firePercentText.setText(measurementBean.getData().getLuck_god().getPercent_huo() + "%");
                            earthProgress.setProgress(measurementBean.getData().getLuck_god().getPercent_tu());
                            earthProgress.setProgressDrawable(getResources().getDrawable(2131231061));
                            earthPercentText.setText(measurementBean.getData().getLuck_god().getPercent_tu() + "%");

                            // The five-line explanation is shown through its toString, so a list
                            // value appears in its bracketed form.
                            fiveLineExplainText.setText(measurementBean.getData().getLuck_god().getFive_line_explain().toString());
                            // At least four explanation entries are needed: entries 0 and 1 fill
                            // their own views, and entries 2 and 3 are joined into the third view
                            // with no separator. A shorter list throws IndexOutOfBoundsException.
                            happyGodExplainFirstText.setText(measurementBean.getData().getLuck_god().getHappy_god_explain().get(0));
                            happyGodExplainSecondText.setText(measurementBean.getData().getLuck_god().getHappy_god_explain().get(1));
                            happyGodExplainThirdText.setText(measurementBean.getData().getLuck_god().getHappy_god_explain().get(2) + measurementBean.getData().getLuck_god().getHappy_god_explain().get(3));

                            // Scores get the "分" (points) suffix, and the constellation name gets
                            // "座" appended in the name line and in both chip titles.
                            constellationScoreText.setText(measurementBean.getData().getConstellation().getScore() + "分");
                            constellationNameText.setText("星座：" + measurementBean.getData().getConstellation().getName() + "座");
                            constellationAdvantageTitleText.setText(measurementBean.getData().getConstellation().getName() + "座优点");
                            // Constellation and zodiac strengths and weaknesses become 15-size
                            // chips with a shared background drawable and 13 px side margins, one
                            // chip per list entry, added in list order.
                            for (int i = 0; i < measurementBean.getData().getConstellation().getAdvantage_arr().size(); i++) {
                                TextView itemView = new TextView(MeasurementDetailsActivity.this);
                                itemView.setText(measurementBean.getData().getConstellation().getAdvantage_arr().get(i).toString());
                                itemView.setTextSize(15);
                                itemView.setGravity(Gravity.CENTER);
                                itemView.setTextColor(getResources().getColor(2131100221));
                                itemView.setBackgroundResource(2131230998);
                                LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                textLp.setMargins(13, 0, 13, 0);
                                itemView.setLayoutParams(textLp);
                                constellationAdvantageLayout.addView(itemView);
                            }
                            constellationShortcomingTitleText.setText(measurementBean.getData().getConstellation().getName() + "座缺点");
                            for (int i = 0; i < measurementBean.getData().getConstellation().getShortcoming_arr().size(); i++) {
                                TextView itemView = new TextView(MeasurementDetailsActivity.this);
                                itemView.setText(measurementBean.getData().getConstellation().getShortcoming_arr().get(i).toString());
                                itemView.setTextSize(15);
                                itemView.setGravity(Gravity.CENTER);
                                itemView.setTextColor(getResources().getColor(2131100221));
                                itemView.setBackgroundResource(2131230998);
                                LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                textLp.setMargins(13, 0, 13, 0);
                                itemView.setLayoutParams(textLp);
                                constellationShortcomingLayout.addView(itemView);
                            }
                            constellationExplainText.setText(measurementBean.getData().getConstellation().getExplain());

                            zodiacScoreText.setText(measurementBean.getData().getZodiac().getScore() + "分");
                            zodiacNameText.setText("生肖：" + measurementBean.getData().getZodiac().getName());
                            zodiacAdvantageTitleText.setText("属" + measurementBean.getData().getZodiac().getName() + "性格优点");
                            for (int i = 0; i < measurementBean.getData().getZodiac().getAdvantage_arr().size(); i++) {
                                TextView itemView = new TextView(MeasurementDetailsActivity.this);
                                itemView.setText(measurementBean.getData().getZodiac().getAdvantage_arr().get(i).toString());
                                itemView.setTextSize(15);
                                itemView.setGravity(Gravity.CENTER);
                                itemView.setTextColor(getResources().getColor(2131100221));
                                itemView.setBackgroundResource(2131230998);
                                LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                textLp.setMargins(13, 0, 13, 0);
                                itemView.setLayoutParams(textLp);
                                zodiacAdvantageLayout.addView(itemView);
                            }
                            zodiacShortcomingTitleText.setText("属" + measurementBean.getData().getZodiac().getName() + "性格缺点");
                            for (int i = 0; i < measurementBean.getData().getZodiac().getShortcoming_arr().size(); i++) {
                                TextView itemView = new TextView(MeasurementDetailsActivity.this);
                                // Unlike the advantage list, each zodiac shortcoming entry is an
                                // object, and its text comes from getShortcoming.
                                itemView.setText(measurementBean.getData().getZodiac().getShortcoming_arr().get(i).getShortcoming());
                                itemView.setTextSize(15);
                                itemView.setGravity(Gravity.CENTER);
                                itemView.setTextColor(getResources().getColor(2131100221));
                                itemView.setBackgroundResource(2131230998);
                                LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                textLp.setMargins(13, 0, 13, 0);
                                itemView.setLayoutParams(textLp);
                                zodiacShortcomingLayout.addView(itemView);
                            }
                            zodiacDetailExplainText.setText(measurementBean.getData().getZodiac().getExplain());

                            threeFiveScoreText.setText(measurementBean.getData().getThree_five().getScore() + "分");
                            outPatternText.setText("外格" + measurementBean.getData().getThree_five().getInfo().getOut());
                            // The three-five image lines are stacked with 7 px above and below
                            // each line, one TextView per list entry.
                            for (int i = 0; i < measurementBean.getData().getThree_five().getImage().size(); i++) {
                                TextView itemView = new TextView(MeasurementDetailsActivity.this);
                                itemView.setText(measurementBean.getData().getThree_five().getImage().get(i).toString());
                                itemView.setTextSize(15);
                                itemView.setGravity(Gravity.CENTER);
                                itemView.setTextColor(getResources().getColor(2131099699));
                                LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                textLp.setMargins(0, 7, 0, 7);
                                itemView.setLayoutParams(textLp);
                                threeFiveImageLayout.addView(itemView);
                            }
                            skyPatternText.setText("天格" + measurementBean.getData().getThree_five().getInfo().getSky());
                            earthPatternText.setText("地格" + measurementBean.getData().getThree_five().getInfo().getEarth());
                            humanPatternText.setText("人格" + measurementBean.getData().getThree_five().getInfo().getHuman());
                            totalPatternText.setText("总格" + measurementBean.getData().getThree_five().getInfo().getTotal());
                            // Each analysis title joins its label and number with a full-width
                            // space. The same pattern repeats for the earth, human, outer and
                            // total titles below.
                            skyAnalysisTitleText.setText("天格解析　" + measurementBean.getData().getThree_five().getInfo().getSky_info().getNum());
                            skyAnalysisText.setText(measurementBean.getData().getThree_five().getInfo().getSky_info().getAnalysis());

                            // 含“吉”的解析使用吉利背景
                            if (measurementBean.getData().getThree_five().getInfo().getSky_info().getAnalysis().contains("吉")) {
                                skyAnalysisText.setBackgroundResource(2131231076);
                            } else {
                                skyAnalysisText.setBackgroundResource(2131231075);
                            }
                            skyMeaningText.setText(measurementBean.getData().getThree_five().getInfo().getSky_info().getMeanning());
                            earthAnalysisTitleText.setText("地格解析　" + measurementBean.getData().getThree_five().getInfo().getEarth_info().getNum());
                            earthAnalysisText.setText(measurementBean.getData().getThree_five().getInfo().getEarth_info().getAnalysis());
                            if (measurementBean.getData().getThree_five().getInfo().getEarth_info().getAnalysis().contains("吉")) {
                                earthAnalysisText.setBackgroundResource(2131231076);
                            } else {
                                earthAnalysisText.setBackgroundResource(2131231075);
                            }
                            earthMeaningText.setText(measurementBean.getData().getThree_five().getInfo().getEarth_info().getMeanning());
                            humanAnalysisTitleText.setText("人格解析　" + measurementBean.getData().getThree_five().getInfo().getHuman_info().getNum());
                            humanAnalysisText.setText(measurementBean.getData().getThree_five().getInfo().getHuman_info().getAnalysis());
                            if (measurementBean.getData().getThree_five().getInfo().getHuman_info().getAnalysis().contains("吉")) {
                                humanAnalysisText.setBackgroundResource(2131231076);
                            } else {
                                humanAnalysisText.setBackgroundResource(2131231075);
                            }
                            humanMeaningText.setText(measurementBean.getData().getThree_five().getInfo().getHuman_info().getMeanning());
                            outAnalysisTitleText.setText("外格解析　" + measurementBean.getData().getThree_five().getInfo().getOut_info().getNum());
                            outAnalysisText.setText(measurementBean.getData().getThree_five().getInfo().getOut_info().getAnalysis());
                            if (measurementBean.getData().getThree_five().getInfo().getOut_info().getAnalysis().contains("吉")) {
                                outAnalysisText.setBackgroundResource(2131231076);
                            } else {
                                outAnalysisText.setBackgroundResource(2131231075);
                            }
                            outMeaningText.setText(measurementBean.getData().getThree_five().getInfo().getOut_info().getMeanning());
                            totalAnalysisTitleText.setText("总格解析　" + measurementBean.getData().getThree_five().getInfo().getTotal_info().getNum());
                            totalAnalysisText.setText(measurementBean.getData().getThree_five().getInfo().getTotal_info().getAnalysis());
                            if (measurementBean.getData().getThree_five().getInfo().getTotal_info().getAnalysis().contains("吉")) {
                                totalAnalysisText.setBackgroundResource(2131231076);
                            } else {
                                totalAnalysisText.setBackgroundResource(2131231075);
                            }
                            totalMeaningText.setText(measurementBean.getData().getThree_five().getInfo().getTotal_info().getMeanning());
                            threePowersMeaningText.setText(measurementBean.getData().getThree_five().getThree_powers().getMeaning());
                            luckyBaseText.setText(measurementBean.getData().getThree_five().getThree_powers().getLucky_base());
                            successLuckyText.setText(measurementBean.getData().getThree_five().getThree_powers().getSuccess_lucky());
                            communicationLuckyText.setText(measurementBean.getData().getThree_five().getThree_powers().getCommunication_lucky());
                            characterFeatureText.setText(measurementBean.getData().getThree_five().getThree_powers().getCharacter_feature());
                            expertOpinionText.setText(measurementBean.getData().getExpert_opinion());

                            // The loader is dismissed only after every section has been filled; an
                            // exception anywhere above leaves it showing.
                            loadingDialog.dismiss();
                        }
                    });
                } else {
                    // Reached when the code is missing, unparsable or not "200"; the same failure
                    // handling is used as for a network error.
                    showLoadFailed(loadingDialog);
                }
            }
        });
    }

    /**
     * Binds every field to its view by resource id and wires the two click targets. It must run
     * after setContentView, or findViewById finds no views, and before the response handler uses
     * the fields.
     */
    private void initView() {
        if (showPopupFlag != null) {
            showPopupFlag.equals("1");
        }

        backImage = (ImageView) findViewById(2131296681);//返回按钮
        fullNameLayout = (LinearLayout) findViewById(2131296776);//姓名
        totalScoreText = (TextView) findViewById(2131297617);//姓名总分
        firstNameInfoText = (TextView) findViewById(2131297605);
        secondNameInfoText = (TextView) findViewById(2131297606);
        soundsExplainText = (TextView) findViewById(2131297607);
        luckGodExplainText = (TextView) findViewById(2131297604);
        gossipExplainListText = (TextView) findViewById(2131297609);
        threeFiveNameExplainText = (TextView) findViewById(2131297608);
        zodiacExplainText = (TextView) findViewById(2131297610);
        popularityAnalysisText = (TextView) findViewById(2131297627);
        maleRateText = (TextView) findViewById(2131297621);
        womanRateText = (TextView) findViewById(2131297634);
        nameWaveTitleText = (TextView) findViewById(2131297611);
        trendChart = (LineChart) findViewById(2131296422);
        gossipText = (TextView) findViewById(2131297624);
        bigElText = (TextView) findViewById(2131297612);
        totalExplainText = (TextView) findViewById(2131297632);
        suggestText = (TextView) findViewById(2131297631);
        successMeanText = (TextView) findViewById(2131297630);
        businessMeanText = (TextView) findViewById(2131297613);
        forNameText = (TextView) findViewById(2131297616);
        marryMeanText = (TextView) findViewById(2131297622);
        gossipImageOne = (ImageView) findViewById(2131296696);
        gossipImageTwo = (ImageView) findViewById(2131296697);
        gossipImageThree = (ImageView) findViewById(2131296698);
        nameRhythmIconsLayout = (LinearLayout) findViewById(2131296786);
        nameRhythmDescText = (TextView) findViewById(2131297578);
        haoXieHaoJiIconsLayout = (LinearLayout) findViewById(2131296779);
        haoXieHaoJiDescText = (TextView) findViewById(2131297435);
        ziYiJieSiIconsLayout = (LinearLayout) findViewById(2131296808);
        ziYiJieSiDescText = (TextView) findViewById(2131297791);
        wenHuaIconsLayout = (LinearLayout) findViewById(2131296805);
        wenHuaYinXiangDescText = (TextView) findViewById(2131297782);
        nameAndaiIconsLayout = (LinearLayout) findViewById(2131296784);
        nameAndaiDescText = (TextView) findViewById(2131297576);
        mingancihuiIconsLayout = (LinearLayout) findViewById(2131296783);
        mingancihuiDescText = (TextView) findViewById(2131297575);
        xieBieFuHeIconsLayout = (LinearLayout) findViewById(2131296806);
        xieBieFuHeDescText = (TextView) findViewById(2131297787);
        nameXieYinIconsLayout = (LinearLayout) findViewById(2131296785);
        nameXieYinDescText = (TextView) findViewById(2131297577);
        yuyiIconsLayout = (LinearLayout) findViewById(2131296807);
        yuyiDescText = (TextView) findViewById(2131297790);
        solarTagsLayout = (LinearLayout) findViewById(2131296790);
        lunarTagsLayout = (LinearLayout) findViewById(2131296791);
        fourBirthTagsLayout = (LinearLayout) findViewById(2131296788);
        fiveLineTagsLayout = (LinearLayout) findViewById(2131296789);
        layinTagsLayout = (LinearLayout) findViewById(2131296792);
        goldProgress = (ProgressBar) findViewById(2131296965);
        goldPercentText = (TextView) findViewById(2131297620);
        woodProgress = (ProgressBar) findViewById(2131296966);
        woodPercentText = (TextView) findViewById(2131297623);
        waterProgress = (ProgressBar) findViewById(2131296967);
        waterPercentText = (TextView) findViewById(2131297628);
        fireProgress = (ProgressBar) findViewById(2131296964);
        firePercentText = (TextView) findViewById(2131297619);
        earthProgress = (ProgressBar) findViewById(2131296968);
        earthPercentText = (TextView) findViewById(2131297633);
        fiveLineExplainText = (TextView) findViewById(2131297626);
        happyGodExplainFirstText = (TextView) findViewById(2131297629);
        happyGodExplainSecondText = (TextView) findViewById(2131297618);
        happyGodExplainThirdText = (TextView) findViewById(2131297614);
        constellationScoreText = (TextView) findViewById(2131297366);
        constellationNameText = (TextView) findViewById(2131297364);
        constellationAdvantageTitleText = (TextView) findViewById(2131297365);
        constellationAdvantageLayout = (LinearLayout) findViewById(2131296769);
        constellationShortcomingTitleText = (TextView) findViewById(2131297373);
        constellationShortcomingLayout = (LinearLayout) findViewById(2131296772);
        constellationExplainText = (TextView) findViewById(2131297372);
        zodiacScoreText = (TextView) findViewById(2131297794);
        zodiacNameText = (TextView) findViewById(2131297795);
        zodiacAdvantageTitleText = (TextView) findViewById(2131297793);
        zodiacAdvantageLayout = (LinearLayout) findViewById(2131296809);
        zodiacShortcomingTitleText = (TextView) findViewById(2131297797);
        zodiacShortcomingLayout = (LinearLayout) findViewById(2131296810);
        zodiacDetailExplainText = (TextView) findViewById(2131297796);
        threeFiveScoreText = (TextView) findViewById(2131297651);
        outPatternText = (TextView) findViewById(2131297654);
        threeFiveImageLayout = (LinearLayout) findViewById(2131296793);
        skyPatternText = (TextView) findViewById(2131297653);
        earthPatternText = (TextView) findViewById(2131297650);
        humanPatternText = (TextView) findViewById(2131297652);
        totalPatternText = (TextView) findViewById(2131297655);
        skyAnalysisTitleText = (TextView) findViewById(2131297586);
        skyAnalysisText = (TextView) findViewById(2131297588);
        skyMeaningText = (TextView) findViewById(2131297587);
        earthAnalysisTitleText = (TextView) findViewById(2131297580);
        earthAnalysisText = (TextView) findViewById(2131297582);
        earthMeaningText = (TextView) findViewById(2131297581);
        humanAnalysisTitleText = (TextView) findViewById(2131297583);
        humanAnalysisText = (TextView) findViewById(2131297585);
        humanMeaningText = (TextView) findViewById(2131297584);
        outAnalysisTitleText = (TextView) findViewById(2131297589);
        outAnalysisText = (TextView) findViewById(2131297591);
        outMeaningText = (TextView) findViewById(2131297590);
        totalAnalysisTitleText = (TextView) findViewById(2131297592);
        totalAnalysisText = (TextView) findViewById(2131297594);
        totalMeaningText = (TextView) findViewById(2131297593);
        threePowersMeaningText = (TextView) findViewById(2131297656);
        luckyBaseText = (TextView) findViewById(2131297595);
        successLuckyText = (TextView) findViewById(2131297649);
        communicationLuckyText = (TextView) findViewById(2131297602);
        characterFeatureText = (TextView) findViewById(2131297598);
        expertOpinionText = (TextView) findViewById(2131297615);
        // 付费板块
        paidSectionLayout1 = (LinearLayout) findViewById(2131296724);
        paidSectionLayout2 = (LinearLayout) findViewById(2131296725);
        paidSectionLayout3 = (LinearLayout) findViewById(2131296726);
        paidSectionLayout4 = (LinearLayout) findViewById(2131296727);
        paidSectionLayout5 = (LinearLayout) findViewById(2131296728);
        paidSectionLayout6 = (LinearLayout) findViewById(2131296730);
        moveImageView = (MoveImageView) findViewById(2131296627);

        // Both views share this activity as their listener; onClick tells them apart by the ids
        // used to bind them above.
        backImage.setOnClickListener(this);
        moveImageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The case ids match the ids used for backImage and moveImageView in initView. The back
        // image closes the screen, and the floating image opens the QR-code contact dialog with a
        // "more details from customer service" message.
        switch (view.getId()) {
            case 2131296681:
                finish();
                break;
            case 2131296627:
                PromoUtils.showQrCodeDialog(MeasurementDetailsActivity.this, "温馨提示" + "\n" + "更多详细维度请添加客服获取", false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initView, which looks every view up in it.
        setContentView(2131492925);

        View loadingView = View.inflate(this, 2131492966, null);
        // The loading dialog can be cancelled, so the user can close it while the request is still
        // running; the request itself keeps going, and its callbacks still run.
        loadingDialog = new AlertDialog.Builder(this, 3)
                .setView(loadingView)
                .setCancelable(true)
                .create();

        Intent intent = getIntent();
        // Each extra has a fallback: "flag" defaults to 1 and "isShow" to 0. The string extras are
        // null when absent and are passed on as they are.
        measurementFlag = intent.getIntExtra("flag", 1);
        isShow = intent.getIntExtra("isShow", 0);
        showPopupFlag = intent.getStringExtra("showTanChuang");
        String measurementSubsId = intent.getStringExtra("measurementSubsId");
        String measurementSurname = intent.getStringExtra("measurementSurname");
        String measurementMaonOrWoman = intent.getStringExtra("measurementMaonOrWoman");
        String measurementTime = intent.getStringExtra("measurementTime");
        String measurementCalendar = intent.getStringExtra("measurementCalendar");
        String measurementPlace = intent.getStringExtra("measurementPlace");
        String measurementTrueSolarTime = intent.getStringExtra("measurementTrueSolarTime");
        // The loader is shown before the views are bound and the request starts, so it covers the
        // whole wait.
        loadingDialog.show();

        initView();
        // Starts the asynchronous request; the call returns at once, so the paid-section and popup
        // checks below run before any reply is handled.
        fetchMeasurementDetails(measurementSubsId,
                measurementSurname,
                measurementMaonOrWoman,
                measurementTime,
                measurementCalendar,
                measurementPlace,
                measurementTrueSolarTime);

        // When the stored flag equals "1", the six paid sections are hidden, the floating image is
        // shown, and the contact dialog opens straight away.
        if (PreferenceHelper.getInstance().getString("freeColseFlag").equals("1")) {
            paidSectionLayout1.setVisibility(View.GONE);
            paidSectionLayout2.setVisibility(View.GONE);
            paidSectionLayout3.setVisibility(View.GONE);
            paidSectionLayout4.setVisibility(View.GONE);
            paidSectionLayout5.setVisibility(View.GONE);
            paidSectionLayout6.setVisibility(View.GONE);
            moveImageView.setVisibility(View.VISIBLE);

            PromoUtils.showQrCodeDialog(MeasurementDetailsActivity.this, "温馨提示" + "\n" + "更多详细维度请添加客服获取", false);
        }

        // Only isShow == 1 opens the purchase tip; it is shown after the contact dialog when both
        // apply.
        if (isShow == 1) {
            showPopup();
        }

    }

    @Override
    protected void onDestroy() {
        // Dismisses whichever dialogs exist so their windows do not outlive the activity;
        // tipDialog is still null if showPopup never ran.
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
