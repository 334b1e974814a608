/*
 * Stand-in content for the server stand-in (Server): names, scores, birth charts and analyses derived
 * deterministically from the request inputs, in the shapes the app parses. A plain stand-in: the birth chart
 * uses the sexagenary cycle of the solar date; everything else is picked from the small character table of
 * data.json by a hash of the inputs. No real naming or fortune rules.
 */
package com.veldara.company.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.*;

import static com.veldara.company.stub.Server.map;

final class Content {
    static final int PREVIEW_NAMES = 3;
    static final String STEMS = "甲乙丙丁戊己庚辛壬癸", BRANCHES = "子丑寅卯辰巳午未申酉戌亥", ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    static final String STEM_EL = "木木火火土土金金水水", BRANCH_EL = "水土木木土火火土金金土水", ELEMENTS = "金木水火土";
    static final String[] NAYIN = {"海中金", "炉中火", "大林木", "路旁土", "剑锋金", "山头火", "涧下水", "城头土", "白蜡金", "杨柳木",
            "泉中水", "屋上土", "霹雳火", "松柏木", "长流水", "砂中金", "山下火", "平地木", "壁上土", "金箔金", "覆灯火", "天河水", "大驿土",
            "钗钏金", "桑柘木", "大溪水", "沙中土", "天上火", "石榴木", "大海水"};
    static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    static final String[] CONSTELLATIONS = {"摩羯", "水瓶", "双鱼", "白羊", "金牛", "双子", "巨蟹", "狮子", "处女", "天秤", "天蝎", "射手"};
    static final int[] CONSTELLATION_START = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    static final String[] PROVINCES = {"北京", "上海", "广东", "浙江", "江苏", "山东", "四川", "湖北", "福建", "河南"};
    static final String[] GOOD = {"开朗", "聪慧", "稳重", "坚韧", "善良", "进取"}, BAD = {"急躁", "固执", "多虑", "好强"};

    /** One row of the character table: 字|拼音|五行|笔画|部首|繁体|含义|标签 (m boy, f girl, c company). */
    static final class Ch {
        String ch, py, el, radical, old, meaning, tags;
        int stroke;
    }

    private final List<Ch> chars = new ArrayList<>();
    private final Map<String, Ch> byChar = new HashMap<>();

    Content(JsonObject data) {
        for (JsonElement e : data.getAsJsonArray("chars")) {
            String[] f = e.getAsString().split("\\|");
            Ch c = new Ch();
            c.ch = f[0];
            c.py = f[1];
            c.el = f[2];
            c.stroke = Integer.parseInt(f[3]);
            c.radical = f[4];
            c.old = f[5];
            c.meaning = f[6];
            c.tags = f[7];
            chars.add(c);
            byChar.put(c.ch, c);
        }
    }

    // ------------------------------------------------------------------ helpers

    static String hex(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Random rnd(Object... parts) {
        return new Random(Long.parseLong(hex(Arrays.deepToString(parts)).substring(0, 15), 16));
    }

    static int between(Random r, int lo, int hi) {
        return lo + r.nextInt(hi - lo + 1);
    }

    static String str(Map<String, Object> rec, String k) {
        Object v = rec.get(k);
        return v == null ? "" : String.valueOf(v);
    }

    /** A character of the table, or a neutral row made from the code point for characters outside it. */
    Ch ch(String c) {
        Ch k = byChar.get(c);
        if (k != null) return k;
        k = new Ch();
        int cp = c.isEmpty() ? 0 : c.codePointAt(0);
        k.ch = c;
        k.py = "";
        k.el = String.valueOf(ELEMENTS.charAt(cp % 5));
        k.stroke = 3 + cp % 18;
        k.radical = "";
        k.old = c;
        k.meaning = "字义端正，寓意平和";
        k.tags = "";
        return k;
    }

    static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        s.codePoints().forEach(cp -> out.add(new String(Character.toChars(cp))));
        return out;
    }

    static String level(int score) {
        return score >= 90 ? "高" : score >= 75 ? "中" : "低";
    }

    // ------------------------------------------------------------------ birth chart (八字) from "yyyy-MM-dd HH:mm"

    static final class Bazi {
        int year, month, day, hour, minute, yearZ, monthZ, dayZ, hourZ;
        String[] pillars = new String[4];
        final int[] count = new int[5]; // 金木水火土

        String el(int z) {
            return "" + STEM_EL.charAt(z % 10) + BRANCH_EL.charAt(z % 12);
        }
    }

    static Bazi bazi(String birth) {
        int[] p = {2000, 1, 1, 12, 0};
        String[] nums = birth.split("\\D+");
        for (int i = 0, j = 0; i < nums.length && j < 5; i++) if (!nums[i].isEmpty()) p[j++] = Integer.parseInt(nums[i]);
        Bazi b = new Bazi();
        b.year = p[0];
        b.month = Math.max(1, Math.min(12, p[1]));
        b.day = Math.max(1, Math.min(31, p[2]));
        b.hour = Math.max(0, Math.min(23, p[3]));
        b.minute = Math.max(0, Math.min(59, p[4]));
        // The year pillar turns over on 1 January instead of at 立春 as in the sexagenary calendar,
        // and the animal from zodiac turns over with it. For example, 2024-01-15 gets 甲辰 (index
        // 40), where the calendar still gives 癸卯.
        b.yearZ = Math.floorMod(b.year - 4, 60);
        // Month branches follow the Gregorian month (January 丑, February 寅), so they change on the
        // 1st rather than at the solar terms. January also takes its stem from the same year's
        // stem. The stem rule matches the usual one for February to December. January 2024,
        // however, comes out 丁丑 (0 % 5 * 2 + 2 + 11 = 13, stem 3), where the calendar has 乙丑 under
        // the year 癸卯.
        int monthBranch = b.month % 12, monthStem = ((b.yearZ % 10) % 5 * 2 + 2 + Math.floorMod(monthBranch - 2, 12)) % 10;
        b.monthZ = z60(monthStem, monthBranch);
        long days;
        try {
            days = ChronoUnit.DAYS.between(LocalDate.of(2000, 1, 1), LocalDate.of(b.year, b.month, Math.min(b.day, 28)).plusDays(Math.max(0, b.day - 28)));
        } catch (RuntimeException e) {
            days = 0;
        }
        b.dayZ = (int) Math.floorMod(54 + days, 60L);
        int hourBranch = (b.hour + 1) / 2 % 12;
        b.hourZ = z60((b.dayZ % 10 % 5 * 2 + hourBranch) % 10, hourBranch);
        int[] zs = {b.yearZ, b.monthZ, b.dayZ, b.hourZ};
        for (int i = 0; i < 4; i++) {
            b.pillars[i] = "" + STEMS.charAt(zs[i] % 10) + BRANCHES.charAt(zs[i] % 12);
            for (char c : b.el(zs[i]).toCharArray()) b.count[ELEMENTS.indexOf(c)]++;
        }
        return b;
    }

    static int z60(int stem, int branch) {
        for (int z = 0; z < 60; z++) if (z % 10 == stem && z % 12 == branch) return z;
        return 0;
    }

    static String lunarDay(int d) {
        String[] n = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
        return d <= 10 ? "初" + n[d - 1] : d < 20 ? "十" + n[d - 11] : d == 20 ? "二十" : d < 30 ? "廿" + n[d - 21] : "三十";
    }

    Map<String, Object> chart(Bazi b) {
        int[] zs = {b.yearZ, b.monthZ, b.dayZ, b.hourZ};
        List<String> five = new ArrayList<>(), layin = new ArrayList<>();
        for (int z : zs) {
            five.add(b.el(z));
            layin.add(NAYIN[z / 2]);
        }
        // The lunar fields are the solar month and day under lunar names, with no conversion to
        // the Chinese lunar calendar. A birth on 3 March is reported as 三月初三, and days past 30
        // become 三十.
        return map("ztys_solar", List.of("" + b.year, "" + b.month, "" + b.day, "" + b.hour),
                "ztys_lunar", List.of(b.pillars[0], LUNAR_MONTHS[b.month - 1], lunarDay(Math.min(30, b.day)), String.valueOf(BRANCHES.charAt((b.hour + 1) / 2 % 12))),
                "four_birth", List.of(b.pillars), "five_line", five, "layin", layin);
    }

    static String fiveCount(Bazi b) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 5; i++) s.append(b.count[i]).append(ELEMENTS.charAt(i));
        return s.toString();
    }

    /** 同类 = the day stem's element and the one that feeds it; 异类 = the other three. */
    static int[] tongYi(Bazi b) {
        String self = String.valueOf(STEM_EL.charAt(b.dayZ % 10));
        String feed = String.valueOf("土水木金火".charAt("金木水火土".indexOf(self)));
        int tong = b.count[ELEMENTS.indexOf(self)] + b.count[ELEMENTS.indexOf(feed)];
        return new int[]{ELEMENTS.indexOf(self), ELEMENTS.indexOf(feed), tong, 8 - tong};
    }

    List<Object> xiyongshen(Bazi b) {
        List<Object> out = new ArrayList<>();
        int left = 100;
        for (int i = 0; i < 5; i++) {
            int pct = i == 4 ? left : b.count[i] * 100 / 8;
            left -= pct;
            out.add(map("five_line", String.valueOf(ELEMENTS.charAt(i)), "percent", pct));
        }
        return out;
    }

    Map<String, Object> bossInfo(Map<String, Object> rec) {
        Bazi b = bazi(str(rec, "birthDate"));
        int[] ty = tongYi(b);
        String tong = ELEMENTS.charAt(ty[0]) + "、" + ELEMENTS.charAt(ty[1]), yi = ELEMENTS.replace("" + ELEMENTS.charAt(ty[0]), "")
                .replace("" + ELEMENTS.charAt(ty[1]), "").replaceAll("(.)(?=.)", "$1、");
        boolean strong = ty[2] >= 4;
        // A dateType of 2 only sets the label 农历. The pillars were still computed as if the date
        // were solar, whereas a lunar date would first need converting to the solar calendar.
        return map("boss_name", str(rec, "bossName"), "sex", rec.get("sex"), "birth_date", str(rec, "birthDate"),
                "birth_time_show", String.format("%d年%d月%d日 %02d:%02d", b.year, b.month, b.day, b.hour, b.minute),
                "birth_address", str(rec, "birthAddress"), "date_type", rec.get("dateType"),
                "date_type_show", Integer.valueOf(2).equals(rec.get("dateType")) ? "农历" : "公历", "is_leap", 0, "ztys", rec.get("ztys"),
                "bazi_grid", chart(b), "five_line_count", fiveCount(b),
                "bazi_analysis", "日主" + STEMS.charAt(b.dayZ % 10) + STEM_EL.charAt(b.dayZ % 10) + "，生于" + b.pillars[1] + "月，八字"
                        + (strong ? "偏旺，宜用" + yi + "泄耗" : "偏弱，宜用" + tong + "扶助") + "。",
                "tong_yi_count", "同类" + ty[2] + "个，异类" + ty[3] + "个", "tonglei_str", tong, "yilei_str", yi,
                "zonghe_wangshuai", strong ? "八字偏旺" : "八字偏弱", "zonghe_wangshuai2", "喜用神：" + (strong ? yi : tong),
                "xishen", strong ? yi : tong, "jishen", strong ? tong : yi, "cixiyong", "",
                "xiyongshen_percent", xiyongshen(b), "satisfied_tone_layin", List.of(NAYIN[b.yearZ / 2]),
                "five_line_analysis", map("analysis_str", "五行" + fiveCount(b), "count_j", b.count[0], "count_m", b.count[1],
                        "count_s", b.count[2], "count_h", b.count[3], "count_t", b.count[4]),
                "gregorian_info", map("year", "" + b.year, "month", "" + b.month, "day", "" + b.day, "hour", "" + b.hour,
                        "minute", "" + b.minute, "ztys_hour", "" + b.hour, "ztys_minute", "" + b.minute),
                "lunar_info", map("year", b.pillars[0], "month", LUNAR_MONTHS[b.month - 1], "day", lunarDay(Math.min(30, b.day)),
                        "hour", String.valueOf(BRANCHES.charAt((b.hour + 1) / 2 % 12)), "year_cnera", b.pillars[0],
                        "year_zodiac", String.valueOf(ANIMALS.charAt(b.yearZ % 12))));
    }

    /** The chart fields that personal records carry (NameRecordBean, OrderDetailBeanOne, FamousMasterNameBean). */
    Map<String, Object> personChart(String birth) {
        Bazi b = bazi(birth);
        int[] ty = tongYi(b);
        return map("fiveLineCount", fiveCount(b), "fiveLinePercentJin", String.valueOf(b.count[0] * 100 / 8),
                "fiveLinePercentMu", String.valueOf(b.count[1] * 100 / 8), "fiveLinePercentShui", String.valueOf(b.count[2] * 100 / 8),
                "fiveLinePercentHuo", String.valueOf(b.count[3] * 100 / 8), "fiveLinePercentTu", String.valueOf(b.count[4] * 100 / 8),
                "zodiac", zodiac(b), "constellation", constellation(b), "luckGod", String.valueOf(ELEMENTS.charAt(ty[0])),
                "gossip", "乾卦", "threeFive", "三才配置良好");
    }

    // ------------------------------------------------------------------ companies

    /** [auspicious, total, passing rate, sound, culture, popular, eight, five] for a trade name in its city and line. */
    int[] companyScores(Map<String, Object> rec, String name) {
        Random r = rnd(name, str(rec, "companyLocation"), str(rec, "companyLine"), str(rec, "birthDate"));
        return new int[]{between(r, 75, 99), between(r, 78, 99), between(r, 40, 98), between(r, 70, 99), between(r, 70, 99),
                between(r, 70, 99), between(r, 60, 99), between(r, 60, 99)};
    }

    static String companyType(Map<String, Object> rec) {
        return Integer.valueOf(2).equals(rec.get("companyType")) ? "合伙企业" : "有限公司";
    }

    List<Object> wordInfo(String name) {
        List<Object> out = new ArrayList<>();
        for (String c : split(name)) {
            Ch k = ch(c);
            out.add(map("name", c, "old_word", k.old, "phonetic_spell", k.py, "word_mean", k.meaning, "five_line", k.el,
                    "radical", k.radical, "stroke", String.valueOf(k.stroke), "meaning", "「" + c + "」字五行属" + k.el + "，" + k.meaning + "。",
                    "analysis", "「" + c + "」" + (k.stroke % 2 == 0 ? "字形端正，读音响亮，用于字号利于传播。" : "笔画简洁，寓意积极，用于字号易于记忆。")));
        }
        return out;
    }

    List<Object> provinceList(String name) {
        Random r = rnd("province", name);
        List<Object> out = new ArrayList<>();
        List<String> ps = new ArrayList<>(List.of(PROVINCES));
        Collections.shuffle(ps, r);
        for (int i = 0, n = between(r, 2, 5); i < n; i++)
            out.add(map("id", String.valueOf(i + 1), "province", ps.get(i), "short_name", name, "nums", String.valueOf(between(r, 1, 60))));
        return out;
    }

    List<Object> lineList(String name, String line) {
        Random r = rnd("line", name, line);
        List<Object> out = new ArrayList<>();
        String[] lines = {line, "贸易", "咨询", "文化传媒"};
        for (int i = 0, n = between(r, 1, 4); i < n; i++)
            out.add(map("id", String.valueOf(i + 1), "line", lines[i].isEmpty() ? "综合" : lines[i], "short_name", name,
                    "nums", String.valueOf(between(r, 1, 40))));
        return out;
    }

    Map<String, Object> similar(Map<String, Object> rec, String name) {
        List<Object> first = new ArrayList<>();
        Random r = rnd("similar", name);
        for (int i = 0, n = r.nextInt(3); i < n; i++) {
            String other = name + chars.get(r.nextInt(chars.size())).ch;
            first.add(map("id", i + 1, "company_id", String.valueOf(1000 + i), "company_name", str(rec, "companyLocation") + other
                            + str(rec, "companyLine") + "有限公司", "short_name", other, "city", str(rec, "companyLocation"),
                    "province", str(rec, "companyLocation"), "company_line", str(rec, "companyLine"), "big_class_name", str(rec, "companyLine"),
                    "similar_rate", between(r, 30, 90)));
        }
        return map("first_list", first, "second_list", new ArrayList<>(first));
    }

    Map<String, Object> companyMeasurePreview(String subsId, Map<String, Object> rec) {
        String name = str(rec, "companyName");
        int[] s = companyScores(rec, name);
        Map<String, Object> sim = similar(rec, name);
        Map<String, Object> d = map("subs_id", subsId, "company_name", name, "company_name_full", str(rec, "companyNameFull"),
                "company_type", companyType(rec), "company_location", str(rec, "companyLocation"), "company_line", str(rec, "companyLine"),
                "auspicious_score", s[0], "popular_analysis", "「" + name + "」在" + str(rec, "companyLocation") + str(rec, "companyLine")
                        + "行业中辨识度" + level(s[5]) + "，流行度评分" + s[5] + "分。",
                "name_total_analysis", "「" + name + "」综合评分" + s[1] + "分。", "province_list", provinceList(name),
                "line_list", lineList(name, str(rec, "companyLine")), "word_info", wordInfo(name), "similar_company", sim,
                "is_no_similar", ((List<?>) sim.get("first_list")).isEmpty(), "boss_name", str(rec, "bossName"),
                "birth_date", str(rec, "birthDate"), "birth_address", str(rec, "birthAddress"), "date_type", str(rec, "dateType"),
                "sex", str(rec, "sex"), "ztys", str(rec, "ztys"), "is_leap", "0", "is_boss", rec.get("isBoss"), "is_company", 1,
                "city_code", 0, "created_at", str(rec, "createTime"));
        for (String k : new String[]{"auspicious_analysis", "auspicious_resolve", "boss_bazi_analysis", "culture_score", "eight_score",
                "expert_evaluate", "financial_analysis", "goss_view", "gossip_financial", "name_gossip", "passing_rate", "passing_rate_word",
                "popular_score", "total_five_score", "total_score", "use_word_analysis"})
            d.put(k + "_hidden_image", "http://images.example/hidden/" + k + ".png");
        return d;
    }

    /** The paid report of a trade name; shared by company measurement and the detail of a generated company name. */
    Map<String, Object> companyReport(Map<String, Object> rec, String name) {
        int[] s = companyScores(rec, name);
        String gua = "乾坤屯蒙需讼师比".charAt(name.length() % 8) + "卦";
        Map<String, Object> sim = similar(rec, name);
        return map("company_name", name, "short_name", name, "total_score", s[1], "auspicious_score", s[0],
                "passing_rate", String.valueOf(s[2]), "passing_rate_level", level(s[2]),
                "passing_rate_word", "「" + name + "」在" + str(rec, "companyLocation") + "注册通过率" + level(s[2]) + "（" + s[2] + "%）。",
                "eight_score", String.valueOf(s[6]), "total_five_score", String.valueOf(s[7]), "culture_score", String.valueOf(s[4]),
                "popular_score", String.valueOf(s[5]), "sound_score", String.valueOf(s[3]),
                "popular_analysis", "「" + name + "」流行度评分" + s[5] + "分，辨识度" + level(s[5]) + "。",
                "use_word_analysis", "「" + name + "」用字" + (s[4] >= 85 ? "典雅大方" : "朴实易记") + "，适合" + str(rec, "companyLine") + "行业。",
                "financial_analysis", "字号五行与行业相合，财运评分" + s[6] + "分。",
                "auspicious_analysis", "字号吉祥度" + s[0] + "分，" + (s[0] >= 85 ? "大吉" : "吉") + "。",
                "auspicious_resolve", "宜以" + ELEMENTS.charAt(s[0] % 5) + "行元素补益字号。",
                "expert_evaluate", "综合来看，「" + name + "」" + (s[1] >= 90 ? "是上佳之选" : "可作备选") + "。",
                "name_guaxiang", gua, "guaxiang_financial_analysis", gua + "主" + (s[6] % 2 == 0 ? "稳健经营，积少成多。" : "开拓进取，利于发展。"),
                "name_total_analysis", "「" + name + "」综合评分" + s[1] + "分。",
                "gxUrl", List.of("http://images.example/gx/" + gua + "_1.png", "http://images.example/gx/" + gua + "_2.png",
                        "http://images.example/gx/" + gua + "_3.png"),
                "word_info", wordInfo(name), "province_list", provinceList(name), "line_list", lineList(name, str(rec, "companyLine")),
                "similar_company", sim, "is_no_similar", ((List<?>) sim.get("first_list")).isEmpty(), "goss_view", gua,
                "company_line", str(rec, "companyLine"), "big_class_name", str(rec, "companyLine"), "name_length", String.valueOf(name.length()),
                "entry_nums", String.valueOf(((List<?>) sim.get("first_list")).size()), "total_five", String.valueOf(s[7]),
                "metal_num", "1", "wood_num", "1", "water_num", "1", "fire_num", "1", "earth_num", "1", "is_boss", rec.get("isBoss"), "is_company", 1);
    }

    Map<String, Object> companyMeasureDetail(String subsId, Map<String, Object> rec) {
        String name = str(rec, "companyName");
        Map<String, Object> d = companyReport(rec, name);
        d.putAll(map("company_name", name, "company_name_full", str(rec, "companyNameFull"), "company_type", companyType(rec),
                "company_location", str(rec, "companyLocation"), "company_line", str(rec, "companyLine"), "plan_id", subsId, "order_sn", "", "order_amount", "", "order_time", "",
                "created_at", str(rec, "createTime"), "boss_name", str(rec, "bossName"), "birth_date", str(rec, "birthDate"),
                "birth_address", str(rec, "birthAddress"), "date_type", Integer.valueOf(2).equals(rec.get("dateType")) ? "农历" : "公历",
                "sex", str(rec, "sex"), "ztys", str(rec, "ztys"), "is_leap", "0", "city_code", "", "tonglei_score", "0"));
        if (!str(rec, "bossName").isEmpty()) {
            Map<String, Object> boss = bossInfo(rec);
            d.putAll(map("boss_birth_time", boss.get("birth_time_show"),
                    "luck_god_param", boss.get("bazi_grid"), "five_line_count", boss.get("five_line_count"),
                    "tong_yi_count", boss.get("tong_yi_count"), "xiyongshen_percent", boss.get("xiyongshen_percent"),
                    "tonglei_score", String.valueOf(tongYi(bazi(str(rec, "birthDate")))[2] * 100 / 8),
                    "zonghe_wangshuai", boss.get("zonghe_wangshuai"), "zonghe_wangshuai2", boss.get("zonghe_wangshuai2"),
                    "boss_bazi_analysis", boss.get("bazi_analysis"),
                    "five_line_analysis", "法人八字五行" + boss.get("five_line_count") + "，" + boss.get("zonghe_wangshuai2") + "。"));
        } else {
            d.putAll(map("five_line_analysis", "未填写法人信息，按字号五行分析：" + ch(name.isEmpty() ? "" : name.substring(0, 1)).el + "行为主。",
                    "boss_bazi_analysis", "", "xiyongshen_percent", new ArrayList<>(), "five_line_count", "", "tong_yi_count", ""));
        }
        return d;
    }

    /** The generated trade names of a company-naming subscription: distinct two-character names from the table. */
    List<String> tradeNames(Map<String, Object> rec, int n) {
        List<Ch> pool = new ArrayList<>();
        for (Ch c : chars) if (c.tags.contains("c")) pool.add(c);
        List<String> pairs = new ArrayList<>();
        for (Ch a : pool) for (Ch b : pool) if (a != b) pairs.add(a.ch + b.ch);
        Collections.shuffle(pairs, rnd("trade", str(rec, "companyLocation"), str(rec, "companyLine"), str(rec, "bossName"), str(rec, "birthDate")));
        return pairs.subList(0, Math.min(n, pairs.size()));
    }

    String fullCompanyName(Map<String, Object> rec, String trade) {
        return str(rec, "companyLocation") + trade + str(rec, "companyLine") + companyType(rec);
    }

    Map<String, Object> companyNamingPreview(String subsId, Map<String, Object> rec) {
        List<Object> list = new ArrayList<>();
        List<String> names = tradeNames(rec, PREVIEW_NAMES);
        for (int i = 0; i < names.size(); i++) {
            Map<String, Object> r = companyReport(rec, names.get(i));
            Map<String, Object> row = new LinkedHashMap<>();
            for (String k : new String[]{"short_name", "total_score", "auspicious_score", "passing_rate", "passing_rate_level", "sound_score",
                    "culture_score", "popular_score", "eight_score", "total_five_score", "total_five", "financial_analysis", "auspicious_analysis",
                    "use_word_analysis", "big_class_name", "company_line", "name_length", "entry_nums", "metal_num", "wood_num",
                    "water_num", "fire_num", "earth_num", "is_boss", "is_company"})
                row.put(k, r.get(k));
            row.put("id", i + 1);
            row.put("company_name", fullCompanyName(rec, names.get(i)));
            list.add(row);
        }
        Map<String, Object> d = map("subs_id", subsId, "company_location", str(rec, "companyLocation"), "company_line", str(rec, "companyLine"),
                "company_type", rec.get("companyType"), "company_type_show", companyType(rec), "name_list", list);
        if (!str(rec, "bossName").isEmpty()) d.put("boss_info", bossInfo(rec));
        return d;
    }

    List<Map<String, Object>> companyNameList(String subsId, Map<String, Object> rec, int n) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<String> names = tradeNames(rec, n);
        for (int i = 0; i < names.size(); i++) {
            Map<String, Object> r = companyReport(rec, names.get(i));
            out.add(map("id", subsId + "-" + (i + 1), "subsId", subsId, "nameId", String.valueOf(i + 1), "userId", str(rec, "userId"),
                    "companyName", fullCompanyName(rec, names.get(i)), "shortName", names.get(i), "companyLine", str(rec, "companyLine"),
                    "bigClassName", str(rec, "companyLine"), "totalScore", String.valueOf(r.get("total_score")), "passingRate", r.get("passing_rate"),
                    "passingRateLevel", r.get("passing_rate_level"), "soundScore", r.get("sound_score"),
                    "auspiciousScore", String.valueOf(r.get("auspicious_score")), "cultureScore", r.get("culture_score"),
                    "popularScore", r.get("popular_score"), "eightScore", r.get("eight_score"), "totalFiveScore", r.get("total_five_score"),
                    "totalFive", r.get("total_five"), "financialAnalysis", r.get("financial_analysis"), "auspiciousAnalysis", r.get("auspicious_analysis"),
                    "useWordAnalysis", r.get("use_word_analysis"), "nameLength", r.get("name_length"), "entryNums", r.get("entry_nums"),
                    "metalNum", "1", "woodNum", "1", "waterNum", "1", "fireNum", "1", "earthNum", "1", "remark", "",
                    "createTime", str(rec, "createTime"), "updateTime", str(rec, "createTime")));
        }
        return out;
    }

    Map<String, Object> companyNameDetail(Map<String, Object> rec, int id) {
        String trade = tradeNames(rec, id).get(id - 1);
        Map<String, Object> info = companyReport(rec, trade);
        info.put("id", id);
        info.put("company_name", fullCompanyName(rec, trade));
        Map<String, Object> d = map("company_location", str(rec, "companyLocation"), "company_line", str(rec, "companyLine"),
                "company_type", rec.get("companyType"), "company_type_show", companyType(rec), "name_info", info);
        if (!str(rec, "bossName").isEmpty()) d.put("boss_info", bossInfo(rec));
        return d;
    }

    // ------------------------------------------------------------------ 核名 (registration check)

    int heRate(Map<String, Object> rec) {
        int n = heSimilar(rec).size();
        return n == 0 ? 3 : n <= 2 ? 2 : 1;
    }

    List<Object> heSimilar(Map<String, Object> rec) {
        String name = str(rec, "companyName");
        Random r = rnd("he", name, str(rec, "companyLocation"), str(rec, "companyLine"));
        List<Object> out = new ArrayList<>();
        for (int i = 0, n = r.nextInt(5); i < n; i++) {
            String other = (i % 2 == 0 ? name + chars.get(r.nextInt(chars.size())).ch : chars.get(r.nextInt(chars.size())).ch + name);
            int rate = between(r, 20, 95);
            out.add(map("fullName", str(rec, "companyLocation") + other + str(rec, "companyLine") + companyType(rec),
                    "similarityRate", String.format(Locale.ROOT, "%.2f", rate / 100.0),
                    "jiance", rate > 50 ? "字号近似，存在驳回风险" : "字号可区分",
                    "analysis", "<p>与已注册企业「" + other + "」相比，字号相同字符" + Math.min(name.length(), other.length())
                            + "个，相似度" + rate + "%。</p>"));
        }
        return out;
    }

    String heResult(Map<String, Object> rec) {
        List<Object> sim = heSimilar(rec);
        return Server.GSON.toJson(map("fullName", str(rec, "companyLocation") + str(rec, "companyName") + str(rec, "companyLine") + companyType(rec),
                "count", sim.size(), "passRate", heRate(rec), "similarity", sim));
    }

    // ------------------------------------------------------------------ personal names

    static String zodiac(Bazi b) {
        return String.valueOf(ANIMALS.charAt(b.yearZ % 12));
    }

    static String constellation(Bazi b) {
        int i = b.day >= CONSTELLATION_START[b.month - 1] ? b.month % 12 : b.month - 1;
        return CONSTELLATIONS[i];
    }

    /** The given names (one or two characters) of a baby-naming subscription, distinct, boy or girl by gender. */
    List<String> givenNames(Map<String, Object> rec, int n) {
        String tag = "2".equals(str(rec, "gender")) ? "f" : "m";
        List<Ch> pool = new ArrayList<>();
        for (Ch c : chars) if (c.tags.contains(tag)) pool.add(c);
        List<String> names = new ArrayList<>();
        for (Ch a : pool) for (Ch b : pool) if (a != b) names.add(a.ch + b.ch);
        Collections.shuffle(names, rnd("baby", str(rec, "surname"), str(rec, "gender"), str(rec, "birthDate"), str(rec, "birthAddress"),
                str(rec, "nameCharacter")));
        return names.subList(0, Math.min(n, names.size()));
    }

    int nameScore(String full, String salt) {
        return between(rnd("score", full, salt), 80, 99);
    }

    Map<String, Object> nameRow(String subsId, Map<String, Object> rec, String given, int id) {
        String surname = str(rec, "surname"), full = surname + given;
        List<String> name = split(full), py = new ArrayList<>(), five = new ArrayList<>(), meaning = new ArrayList<>();
        for (String c : name) {
            Ch k = ch(c);
            py.add(k.py);
            five.add(k.el);
        }
        for (String c : split(given)) meaning.add(c + "：" + ch(c).meaning);
        return map("name_id", String.valueOf(id), "tk", subsId + "-" + id, "name", name, "phonetic_spell", py, "five_line", five,
                "word_meaning", meaning, "total_score", nameScore(full, "total"), "three_five_score", nameScore(full, "35"),
                "sounds_score", nameScore(full, "sound"), "zodiac_score", nameScore(full, "zodiac"),
                "constellation_score", nameScore(full, "star"), "luck_god_score", nameScore(full, "luck"),
                "gossip_score", nameScore(full, "gossip"), "dz_count", String.valueOf(given.length()));
    }

    Map<String, Object> babyPreview(String subsId, Map<String, Object> rec) {
        Bazi b = bazi(str(rec, "birthDate"));
        List<Object> list = new ArrayList<>();
        List<String> given = givenNames(rec, PREVIEW_NAMES);
        for (int i = 0; i < given.size(); i++) list.add(nameRow(subsId, rec, given.get(i), i + 1));
        Map<String, Object> chart = chart(b);
        String solar = String.format("%d-%02d-%02d %02d:%02d", b.year, b.month, b.day, b.hour, b.minute);
        // As in chart, there is no lunar conversion, so 2024-03-05 14:30 comes out 甲辰年三月初五未时.
        String lunar = b.pillars[0] + "年" + LUNAR_MONTHS[b.month - 1] + lunarDay(Math.min(30, b.day)) + BRANCHES.charAt((b.hour + 1) / 2 % 12) + "时";
        int[] pct = new int[5];
        for (int i = 0; i < 5; i++) pct[i] = b.count[i] * 100 / 8;
        int[] ty = tongYi(b);
        return map("subs_id", subsId, "surname", str(rec, "surname"), "gender", "2".equals(str(rec, "gender")) ? "女" : "男",
                "birth_date", solar + "(农历" + lunar + ")", "birth_address", str(rec, "birthAddress"), "list", list,
                "zodiac", zodiac(b), "constellation", constellation(b) + "座", "gossip", "乾卦", "luck_god", "喜用神为" + ELEMENTS.charAt(ty[0]),
                "five_line", chart.get("five_line"), "five_line_count", fiveCount(b),
                "five_line_percent", map("jin", pct[0], "mu", pct[1], "shui", pct[2], "huo", pct[3], "tu", pct[4]),
                "four_birth", chart.get("four_birth"), "ztys", chart.get("ztys_solar"), "satisfied_tone_layin", chart.get("layin"),
                "happy_god_explain", List.of("日主" + STEMS.charAt(b.dayZ % 10) + STEM_EL.charAt(b.dayZ % 10), "同类" + ty[2] + "个",
                        "异类" + ty[3] + "个", "，宜取" + ELEMENTS.charAt(ty[0]) + "行之字"),
                "three_five", "三才五格配置良好",
                "solar", map("date", solar, "list", chart.get("ztys_solar")),
                "lunar", map("date", lunar, "zodiac_id", b.yearZ % 12 + 1, "zodiac", zodiac(b), "list", chart.get("ztys_lunar"),
                        "cnlist", map("year", b.pillars[0], "month", LUNAR_MONTHS[b.month - 1], "day", lunarDay(Math.min(30, b.day)),
                                "hour", BRANCHES.charAt((b.hour + 1) / 2 % 12) + "时", "birth_date", lunar)));
    }

    List<Map<String, Object>> babyNames(String subsId, Map<String, Object> rec, int n) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<String> given = givenNames(rec, n);
        for (int i = 0; i < given.size(); i++) out.add(nameRow(subsId, rec, given.get(i), i + 1));
        return out;
    }

    /** Five grid numbers (天 人 地 外 总) from the strokes of the surname and the given name. */
    int[] grids(String surname, String given) {
        int s = 0, g1 = 0, g = 0;
        for (String c : split(surname)) s += ch(c).stroke;
        List<String> gs = split(given);
        for (int i = 0; i < gs.size(); i++) {
            int k = ch(gs.get(i)).stroke;
            if (i == 0) g1 = k;
            g += k;
        }
        // For a two-character surname, 人格 here adds the strokes of the whole surname to the first
        // given character. The usual five-grid reckoning takes only the last surname character, so
        // only single surnames match it.
        int tian = s + (surname.length() == 1 ? 1 : 0), ren = s % 100 + g1, di = g + (gs.size() == 1 ? 1 : 0), zong = s + g;
        return new int[]{tian, ren, di, Math.max(2, zong - ren + 1), zong};
    }

    /**
     * Luck is read from n % 3 rather than from the usual table of 81 numbers used with the five
     * grids. For example, 15 gives 凶, 16 gives 大吉 and 17 gives 吉.
     */
    static String luck(int n) {
        return n % 3 == 0 ? "凶" : n % 3 == 1 ? "大吉" : "吉";
    }

    Map<String, Object> babyNameDetail(Map<String, Object> rec, int id, String area) {
        String surname = str(rec, "surname"), given = givenNames(rec, id).get(id - 1), full = surname + given;
        Bazi b = bazi(str(rec, "birthDate"));
        List<String> gs = split(given);
        switch (area) {
            case "total": {
                List<String> py = new ArrayList<>(), five = new ArrayList<>(), trad = new ArrayList<>();
                for (String c : split(full)) {
                    py.add(ch(c).py);
                    five.add(ch(c).el);
                    trad.add(ch(c).old);
                }
                Random r = rnd("trend", full);
                List<String> years = new ArrayList<>();
                List<Integer> male = new ArrayList<>(), female = new ArrayList<>();
                for (int y = 1975; y <= 2020; y += 5) {
                    years.add(String.valueOf(y));
                    int m = between(r, 10, 90);
                    male.add(m);
                    female.add(100 - m);
                }
                int m = male.get(male.size() - 1);
                return map("full_name", full, "app_full_name", split(full), "app_full_phonetic_spell", py, "app_full_name_five", five,
                        "app_full_name_traditional", trad, "full_phonetic_spell", String.join(" ", py), "full_name_five", String.join("", five),
                        "five_str", String.join("", five), "zodiac", zodiac(b), "tonality", "平仄相间，读来响亮",
                        "total_score", nameScore(full, "total"), "sounds_score", nameScore(full, "sound"), "eight_score", nameScore(full, "eight"),
                        "zodiac_score", nameScore(full, "zodiac"), "constellation_score", nameScore(full, "star"),
                        "luck_god_score", nameScore(full, "luck"), "three_five_score", nameScore(full, "35"), "name_meaning_tags", 1,
                        "flag_type", 1, "expert_comment", "「" + full + "」音形义俱佳，" + ch(gs.get(0)).meaning + "。",
                        "name_meaning", String.join("；", meanings(gs)), "eight_five_word", fiveCount(b),
                        "constellation_describe", constellation(b) + "座", "fit_gossip_str", "乾卦",
                        "maleRatio", String.valueOf(m), "femaleRatio", String.valueOf(100 - m),
                        "detail_view_url", map("year_list", years, "male_nums_list", male, "female_nums_list", female,
                                "first_male_nums", List.of(), "first_female_nums", List.of(), "second_male_nums", List.of(), "second_female_nums", List.of()));
            }
            case "soundShapeMeaning": {
                Map<String, Object> info = new LinkedHashMap<>();
                String[] keys = {"cultural_impression", "disparity", "finals_consonant", "gas_resistance", "homophonic", "initial_consonant",
                        "moderate", "name_reverse", "opening_and_closing", "polyphony", "radical", "read_quickly", "temperament_analysis", "glyph",
                        "name_word_yuyi"};
                Random r = rnd("ssm", full);
                for (String k : keys) info.put(k, map("stars", between(r, 3, 5), "analysis", "「" + full + "」" + k.replace('_', ' ') + "评价良好。"));
                info.put("glyph_zp", map("analysis", "字形结构匀称。"));
                info.put("adjacent_words", map("stars", between(r, 3, 5), "analysis", List.of(map("terms", full, "pronunciation", "", "homophonic", "无不雅谐音"))));
                info.put("word_meaning_analysis", map("first_name", wordAnalysis(gs.get(0)), "second_name", wordAnalysis(gs.get(gs.size() - 1))));
                for (String k : new String[]{"word_yi_analysis", "word_yin_analysis", "word_xin_analysis", "word_yxy_zf"})
                    info.put(k, map("score", between(r, 80, 99)));
                return map("expert_comment", "「" + full + "」音律和谐，字形优美，字义吉祥。", "full_name_meaning", String.join("；", meanings(gs)),
                        "full_name_tonality", "平仄搭配得当", "full_name_word_structure", "结构匀称", "full_word_meaning", String.join("；", meanings(gs)),
                        "name_info", info);
            }
            case "nationStudies": {
                int[] pct = new int[5];
                for (int i = 0; i < 5; i++) pct[i] = b.count[i] * 100 / 8;
                List<String> layin = new ArrayList<>();
                for (Object o : (List<?>) chart(b).get("layin")) layin.add(String.valueOf(o));
                return map("zhengongli", b.year + "," + b.month + "," + b.day + "," + b.hour,
                        "zhennongli", b.pillars[0] + "," + LUNAR_MONTHS[b.month - 1] + "," + lunarDay(Math.min(30, b.day)) + "," + BRANCHES.charAt((b.hour + 1) / 2 % 12),
                        "eight_word", String.join(",", b.pillars), "five_word", String.join(",", five(b)), "wuxing_count", fiveCount(b),
                        "eight_five_word", fiveCount(b), "eight_score", String.valueOf(nameScore(full, "eight")),
                        "eight_content", "日主" + STEMS.charAt(b.dayZ % 10) + "；" + "名字五行" + ch(gs.get(0)).el + "；" + "与八字相合",
                        "jin_ratio", pct[0], "mu_ratio", pct[1], "shui_ratio", pct[2], "huo_ratio", pct[3], "tu_ratio", pct[4], "layin", layin);
            }
            case "threeAndFive": {
                int[] g = grids(surname, given);
                List<List<String>> strokes = new ArrayList<>();
                for (String c : split(full)) strokes.add(List.of(c, String.valueOf(ch(c).stroke)));
                Map<String, Object> d = map("tian", g[0], "ren", g[1], "di", g[2], "wai", g[3], "zong", g[4], "name_stroke", strokes,
                        "three_five_score", String.valueOf(nameScore(full, "35")), "meaning", "三才配置" + luck(g[0] + g[1] + g[2]),
                        "lucky_base", "基础运" + luck(g[2]), "success_lucky", "成功运" + luck(g[1]), "communication_lucky", "社交运" + luck(g[3]),
                        "character_feature", "性格" + GOOD[g[1] % GOOD.length] + "，处事" + GOOD[g[2] % GOOD.length] + "。");
                String[] names = {"tian", "ren", "di", "wai", "zong"};
                for (int i = 0; i < 5; i++) {
                    d.put("five_grid_" + names[i], String.valueOf(g[i]));
                    d.put("five_analysis_" + names[i], g[i] + "数" + luck(g[i]) + "，" + (luck(g[i]).contains("吉") ? "主顺遂发展。" : "宜谨慎行事。"));
                    d.put("five_analysis_" + names[i] + "css", luck(g[i]).contains("吉") ? "ji" : "xiong");
                }
                return d;
            }
            case "zodiacSign": {
                Random r = rnd("zs", full);
                return map("zodiac_name", zodiac(b), "zodiac_score", String.valueOf(nameScore(full, "zodiac")),
                        "zodiac_content", "属" + zodiac(b) + "者用「" + gs.get(0) + "」字，" + ch(gs.get(0)).meaning + "。",
                        "zodiac_advantage_arr", GOOD[r.nextInt(GOOD.length)] + "," + GOOD[r.nextInt(GOOD.length)],
                        "zodiac_shortcoming_arr", BAD[r.nextInt(BAD.length)] + "," + BAD[r.nextInt(BAD.length)]);
            }
            case "constellation": {
                Random r = rnd("cs", full);
                String c = constellation(b);
                return map("constellation", c, "constellation_english", "", "constellation_score", String.valueOf(nameScore(full, "star")),
                        "constellation_content", c + "座与「" + full + "」相配，" + GOOD[r.nextInt(GOOD.length)] + "。",
                        "constellation_advantage_arr", GOOD[r.nextInt(GOOD.length)] + "," + GOOD[r.nextInt(GOOD.length)],
                        "constellation_shortcoming_arr", BAD[r.nextInt(BAD.length)] + "," + BAD[r.nextInt(BAD.length)]);
            }
            default:
                return null;
        }
    }

    List<String> meanings(List<String> cs) {
        List<String> out = new ArrayList<>();
        for (String c : cs) out.add(c + "：" + ch(c).meaning);
        return out;
    }

    static List<String> five(Bazi b) {
        int[] zs = {b.yearZ, b.monthZ, b.dayZ, b.hourZ};
        List<String> out = new ArrayList<>();
        for (int z : zs) out.add(b.el(z));
        return out;
    }

    Map<String, Object> wordAnalysis(String c) {
        Ch k = ch(c);
        return map("word", c, "old_word", k.old, "phonetic_spell", k.py, "pronunciation", k.py, "initials", k.py.isEmpty() ? "" : k.py.substring(0, 1),
                "word_vowel", k.py, "word_tone", "", "five_line", k.el, "radical", k.radical, "stroke", String.valueOf(k.stroke),
                "real_stroke", String.valueOf(k.stroke), "word_structure", "", "name_meaning", k.meaning, "name_meaning_tags", 1,
                "diction", k.meaning, "word_analysis", "「" + c + "」" + k.meaning + "。", "word_yuyi", k.meaning);
    }

    // ------------------------------------------------------------------ name measurement

    Map<String, Object> charInfo(String c) {
        return map("word", c, "name_word_after", ch(c).meaning);
    }

    Map<String, Object> measurePreview(String subsId, Map<String, Object> rec) {
        String full = str(rec, "testName");
        List<String> cs = split(full);
        String given = full.substring(1);
        Bazi b = bazi(str(rec, "birthDate"));
        Map<String, Object> second = map("info", cs.size() > 2 ? charInfo(cs.get(2)) : charInfo(""));
        if (cs.size() > 2) second.put("bihua", String.valueOf(ch(cs.get(2)).stroke));
        return map("subs_id", subsId, "fullname", map("list", cs),
                "name", map("first", map("info", charInfo(cs.get(1)), "bihua", String.valueOf(ch(cs.get(1)).stroke)), "second", second),
                "sounds", map("name_explain_sounds", "「" + full + "」读音" + (nameScore(full, "sound") >= 90 ? "响亮" : "平和") + "，声调搭配自然。"),
                "zodiac", map("explain", "属" + zodiac(b) + "，名字「" + given + "」与生肖" + (nameScore(full, "zodiac") >= 90 ? "相合" : "无冲") + "。"));
    }

    Map<String, Object> measureDetail(Map<String, Object> rec) {
        String full = str(rec, "testName"), surname = full.substring(0, 1), given = full.substring(1);
        List<String> cs = split(full);
        Bazi b = bazi(str(rec, "birthDate"));
        Map<String, Object> d = measurePreview(str(rec, "subsId"), rec);
        Random r = rnd("measure", full, str(rec, "birthDate"));
        int man = between(r, 20, 80);
        @SuppressWarnings("unchecked") Map<String, Object> name = (Map<String, Object>) d.get("name");
        name.putAll(map("word", given, "man_rate", String.valueOf(man), "woman_rate", String.valueOf(100 - man)));
        Map<String, Object> sounds = map("name_explain_sounds", ((Map<?, ?>) d.get("sounds")).get("name_explain_sounds"));
        for (String k : new String[]{"mingziyinlv", "haoxiehaoji", "ziyijiesi", "yuyi", "wenhuayinxiang", "mingziniandai", "mingancihui",
                "xiebiefuhe", "mingzixieyin"}) {
            int lv = between(r, 3, 5);
            sounds.put(k + "_level", lv);
            sounds.put(k + "_desc", lv == 5 ? "表现优秀" : lv == 4 ? "表现良好" : "表现一般");
        }
        int[] pct = new int[5];
        for (int i = 0; i < 5; i++) pct[i] = b.count[i] * 100 / 8;
        int[] ty = tongYi(b);
        int[] g = grids(surname, given);
        String[] gn = {"out", "sky", "earth", "human", "total"};
        int[] gv = {g[3], g[0], g[2], g[1], g[4]};
        Map<String, Object> info = new LinkedHashMap<>();
        for (int i = 0; i < 5; i++) {
            info.put(gn[i], String.valueOf(gv[i]));
            info.put(gn[i] + "_info", map("num", String.valueOf(gv[i]), "analysis", gv[i] + "数（" + luck(gv[i]) + "）",
                    "meanning", luck(gv[i]).contains("吉") ? "主顺遂，有贵人相助。" : "宜稳中求进。"));
        }
        String gua = "乾坤屯蒙需讼师比".charAt(g[4] % 8) + "卦";
        List<String> years = new ArrayList<>();
        List<Integer> male = new ArrayList<>(), female = new ArrayList<>();
        for (int y = 1975; y <= 2020; y += 5) {
            years.add(String.valueOf(y));
            int m = between(r, 10, 90);
            male.add(m);
            female.add(100 - m);
        }
        List<Object> shortcomings = new ArrayList<>();
        shortcomings.add(map("shortcoming", BAD[r.nextInt(BAD.length)]));
        shortcomings.add(map("shortcoming", BAD[r.nextInt(BAD.length)]));
        d.putAll(map("total_score", nameScore(full, "total"), "sounds", sounds,
                "luck_god", map("name_explain_luck_god", "喜用神为" + ELEMENTS.charAt(ty[0]) + "，名字五行" + ch(cs.get(1)).el + "。",
                        "luck_god_param", chart(b), "percent_jin", pct[0], "percent_mu", pct[1], "percent_shui", pct[2], "percent_huo", pct[3],
                        "percent_tu", pct[4], "five_line_explain", "八字五行" + fiveCount(b),
                        "happy_god_explain", List.of("日主" + STEMS.charAt(b.dayZ % 10) + STEM_EL.charAt(b.dayZ % 10), "同类" + ty[2] + "个，异类" + ty[3] + "个",
                                "喜用神为" + ELEMENTS.charAt(ty[0]), "，宜取" + ELEMENTS.charAt(ty[0]) + "行之字")),
                "gossip", map("explain", List.of(gua + "：" + (g[4] % 2 == 0 ? "稳健" : "进取")), "gossip_image",
                        List.of("http://images.example/gossip/1.png", "http://images.example/gossip/2.png", "http://images.example/gossip/3.png"),
                        "big_el", gua, "total_explain", gua + "象征" + (g[4] % 2 == 0 ? "厚德载物。" : "自强不息。"), "suggest", "宜守正道，循序渐进。",
                        "success_mean", "事业" + luck(g[1]), "business_mean", "财运" + luck(g[2]), "for_name", "名字与卦象相合", "marry_mean", "婚姻" + luck(g[3])),
                "three_five", map("name_explain_three_five", "天格" + g[0] + "、人格" + g[1] + "、地格" + g[2] + "，三才" + luck(g[0] + g[1] + g[2]) + "。",
                        "score", nameScore(full, "35"), "info", info, "image", List.of("天格" + g[0], "人格" + g[1], "地格" + g[2]),
                        "three_powers", map("meaning", "三才配置" + luck(g[0] + g[1] + g[2]), "lucky_base", "基础运" + luck(g[2]),
                                "success_lucky", "成功运" + luck(g[1]), "communication_lucky", "社交运" + luck(g[3]),
                                "character_feature", "性格" + GOOD[g[1] % GOOD.length] + "。")),
                "zodiac", map("name", zodiac(b), "score", nameScore(full, "zodiac"),
                        "explain", "属" + zodiac(b) + "，名字「" + given + "」与生肖" + (nameScore(full, "zodiac") >= 90 ? "相合" : "无冲") + "。",
                        "advantage_arr", List.of(GOOD[r.nextInt(GOOD.length)], GOOD[r.nextInt(GOOD.length)]), "shortcoming_arr", shortcomings),
                "constellation", map("name", constellation(b), "score", nameScore(full, "star"), "explain", constellation(b) + "座与名字相配。",
                        "advantage_arr", List.of(GOOD[r.nextInt(GOOD.length)]), "shortcoming_arr", List.of(BAD[r.nextInt(BAD.length)])),
                "charts", map("year_list", years, "male_nums_list", male, "female_nums_list", female),
                "expert_opinion", "「" + full + "」综合评分" + nameScore(full, "total") + "分，" + (nameScore(full, "total") >= 90 ? "是一个好名字。" : "尚可。")));
        return d;
    }

    // ------------------------------------------------------------------ same-name statistics

    Map<String, Object> sameName(String name) {
        Random r = rnd("same", name);
        int total = between(r, 0, 50000);
        List<Object> list = new ArrayList<>();
        String[][] groups = {{"性别分布", "男", "女"}, {"年龄分布", "80后", "90后", "00后"}};
        for (String[] grp : groups) {
            List<Object> men = new ArrayList<>();
            int left = 100;
            for (int i = 1; i < grp.length; i++) {
                int p = i == grp.length - 1 ? left : between(r, 0, left);
                left -= p;
                men.add(map("manfole", grp[i], "progress", p + "%"));
            }
            list.add(map("title", grp[0], "miaoshu", "「" + name + "」的" + grp[0], "manlist", men));
        }
        return map("list_one", map("title", "全国同名人数", "name", name, "number", String.valueOf(total)), "list", list);
    }
}
