package com.tornevo.core.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.PurchaseNotificationModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Small helpers shared by the screens: null checks, the app's preferences, the network state,
 * prices, server dates, sharing and a few view helpers. Server times are India Standard Time.
 */
public class AppUtil {

    /**
     * Every screen shares this file name, so renaming it starts from empty preferences.
     */
    public static final String PREFERENCES = "APP_PREFERENCES";
    /** Preference key of the item being bought, kept for the purchase notification. */
    public static final String PURCHASE_NOTIFICATION_MODEL = "PURCHASE_NOTIFICATION_MODEL";

    /**
     * The zone is fixed by id, so parsing does not depend on the device's zone.
     */
    private static final TimeZone SERVER_TIME_ZONE = TimeZone.getTimeZone("Asia/Kolkata");
    /** The shapes of server dates, most specific first; a zone-less time is in SERVER_TIME_ZONE. */
    private static final String[] SERVER_DATE_FORMATS = {"yyyy-MM-dd HH:mm:ss z", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
    /**
     * The trailing space separates the sign from the amount.
     */
    private static final String RUPEE = "\u20B9 ";

    private AppUtil() { }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNullOrEmpty(String value) {
        // The text is trimmed, and the literal "null" in any case counts as empty, so " NULL " is
        // empty.
        return value == null || value.trim().isEmpty() || "null".equalsIgnoreCase(value.trim());
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /** The preferences that screens use to keep results as Gson JSON. */
    public static SharedPreferences getAppPreferences(Context context) {
        // MODE_PRIVATE keeps the file to this app.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        // A null context means no network rather than an exception.
        if (context == null) return false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** A saved list such as "[1, 2]" as the plain "1,2" the server reads. */
    public static String listToString(String list) {
        if (list == null) return "";
        // Spaces are removed everywhere, also inside items, so an item "a b" becomes "ab".
        return list.replace("[", "").replace("]", "").replace("\"", "").replace(" ", "");
    }

    /** The lowest price of the course's pricing plans, or its own price when it has none. */
    public static String getOptimalCoursePrice(CourseModel courseModel) {
        // courseModel must not be null; its own price is kept when no plan price parses.
        String optimal = courseModel.getPrice();
        if (isNullOrEmpty(courseModel.getPricingPlans())) return optimal;
        double lowest = Double.MAX_VALUE;
        for (CoursePricingPlansModel plan : courseModel.getPricingPlans()) {
            if (isNullOrEmpty(plan.getPrice())) continue;
            try {
                double price = Double.parseDouble(plan.getPrice());
                if (price < lowest) {
                    lowest = price;
                    // Keeps the plan's own text, so "499.00" stays as it is; on a tie, the first
                    // plan wins.
                    optimal = plan.getPrice();
                }
            } catch (NumberFormatException e) {
                Timber.e("Plan price is not a number: %s", plan.getPrice());
            }
        }
        return optimal;
    }

    /** The price with the rupee sign, e.g. "₹ 499". */
    public static String getPriceSymbol(String price) {
        return RUPEE + (price == null ? "" : price);
    }

    /** "Free" for a missing or zero price, else the price with the rupee sign. */
    public static String getPriceText(String price) {
        try {
            // Any zero, such as "0.00", shows as Free.
            if (isNullOrEmpty(price) || Double.parseDouble(price) == 0) return "Free";
        } catch (NumberFormatException e) {
            // Text that is not a number is shown as given, without the sign.
            return price;
        }
        return getPriceSymbol(price);
    }

    /** The saving of price against mrp in percent, e.g. "50% off" for 999 and 499. */
    public static String getDiscountRange(String mrp, String price) {
        // Both texts must be numbers, or parseDouble throws NumberFormatException.
        double full = Double.parseDouble(mrp);
        double paid = Double.parseDouble(price);
        // Example: (999 - 499) * 100 / 999 = 50.05, which rounds to 50.
        long percent = Math.round((full - paid) * 100 / full);
        return String.format(Locale.getDefault(), "%d%% off", percent);
    }

    public static boolean isStudyMaterialPresent(CourseModel courseModel) {
        return courseModel.getStudyMaterial() != null && !isNullOrEmpty(courseModel.getStudyMaterial().getTitle());
    }

    public static boolean isCourseBookPresent(CourseModel courseModel) {
        return courseModel.getBookModel() != null && !isNullOrEmpty(courseModel.getBookModel().getTitle());
    }

    /** The course price plus its book's price, added as whole rupees. */
    public static String getPriceWithCourseBook(CourseModel courseModel) {
        // Whole numbers only: "499.00" or an empty price throws NumberFormatException.
        int price = Integer.parseInt(courseModel.getPrice());
        if (isCourseBookPresent(courseModel)) price += Integer.parseInt(courseModel.getBookModel().getPrice());
        return String.valueOf(price);
    }

    /** Cuts value to two decimals, towards zero: 66.666 gives 66.66. */
    public static double truncate(double value) {
        // BigDecimal.valueOf starts from the double's decimal text, so 0.29 stays 0.29 instead of
        // dropping to 0.28; -1.239 gives -1.23.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.DOWN).doubleValue();
    }

    /** The server date as a Date, in any of SERVER_DATE_FORMATS or as epoch time; null if none fits. */
    private static Date parseServerDate(String value) {
        // Empty, blank or "null" text gives null.
        if (isNullOrEmpty(value)) return null;
        String date = value.trim();
        // Nine or more digits are read as epoch time, not as a date shape.
        if (date.matches("\\d{9,}")) {
            long time = Long.parseLong(date);
            // Values below 100,000,000,000 are taken as seconds, so 1700000000 becomes
            // 1700000000000 ms; longer values are already milliseconds.
            return new Date(time < 100_000_000_000L ? time * 1000 : time);
        }
        for (String pattern : SERVER_DATE_FORMATS) {
            // A new format for each pattern and call, because a SimpleDateFormat must not be
            // shared across threads.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setTimeZone(SERVER_TIME_ZONE);
            // Strict parsing makes month 13 or day 32 fail this shape instead of rolling over.
            format.setLenient(false);
            try {
                return format.parse(date);
            } catch (ParseException ignored) {
                // next shape
            }
        }
        Timber.e("Unknown date: %s", value);
        return null;
    }

    /** The time of date in format, in ms; 0 when it does not parse. */
    public static long getMSFromDate(String date, SimpleDateFormat format) {
        if (isNullOrEmpty(date)) return 0;
        try {
            // Parses with the caller's format and its time zone.
            return format.parse(date).getTime();
        } catch (ParseException e) {
            Timber.e("getMSFromDate: %s", e.getMessage());
            return 0;
        }
    }

    /** Whole days from start to end. */
    public static long dateDiff(Date start, Date end) {
        // Truncates, so 47 hours is 1 day; an end before start gives a negative count.
        return TimeUnit.MILLISECONDS.toDays(end.getTime() - start.getTime());
    }

    /** The time from start to end in its largest unit, e.g. "5 minutes"; callers add " ago". */
    public static String getDateDiff(Date start, Date end) {
        // A negative span is clamped, so a future end gives "0 seconds".
        long seconds = Math.max(0, (end.getTime() - start.getTime()) / 1000);
        // Months count as 30 days and years as 365, so 40 days reads "1 month".
        long[] sizes = {365L * 24 * 3600, 30L * 24 * 3600, 7L * 24 * 3600, 24L * 3600, 3600, 60, 1};
        String[] units = {"year", "month", "week", "day", "hour", "minute", "second"};
        for (int i = 0; i < sizes.length; i++) {
            long count = seconds / sizes[i];
            // Example: 90 seconds gives "1 minute", and 7200 gives "2 hours".
            if (count > 0) return count + " " + units[i] + (count > 1 ? "s" : "");
        }
        return "0 seconds";
    }

    /** Whether the server date lies ahead; false when it does not parse. */
    public static boolean isFuture(String date) {
        Date parsed = parseServerDate(date);
        // Strictly after now; the current moment already counts as passed.
        return parsed != null && parsed.getTime() > System.currentTimeMillis();
    }

    public static boolean isFutureDate(String date) {
        return isFuture(date);
    }

    /** Whether the server date has passed; false when it does not parse. */
    public static boolean isDatePassed(String date) {
        Date parsed = parseServerDate(date);
        return parsed != null && parsed.getTime() <= System.currentTimeMillis();
    }

    /** Whether a release date has passed; an empty or unknown date counts as released. */
    public static boolean isDatePassedDifferentFormat(String date) {
        Date parsed = parseServerDate(date);
        // Unlike isDatePassed, an unreadable date gives true here.
        return parsed == null || parsed.getTime() <= System.currentTimeMillis();
    }

    /** Whether date, in format, has passed; false when it does not parse. */
    public static boolean isDatePassedDifferentFormat(String date, SimpleDateFormat format) {
        long time = getMSFromDate(date, format);
        // A time of exactly 0 cannot be told apart from a parse failure, so it counts as not
        // passed.
        return time != 0 && time <= System.currentTimeMillis();
    }

    /** A server date as "05 Mar 2024"; the text as given when it does not parse. */
    public static String getFormattedDate(String date) {
        Date parsed = parseServerDate(date);
        if (parsed == null) return date;
        // Month names follow the device locale; the day is taken in server time, so it matches the
        // server's calendar.
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        format.setTimeZone(SERVER_TIME_ZONE);
        return format.format(parsed);
    }

    /** Whether the expiry lies more than two years ahead, i.e. the course runs till the exam. */
    public static boolean expiryIsMoreThan2Years(String expiryDate) {
        Date parsed = parseServerDate(expiryDate);
        if (parsed == null) return false;
        // Two years ahead on the device's calendar; an equal time is not after.
        Calendar limit = Calendar.getInstance();
        limit.add(Calendar.YEAR, 2);
        return parsed.after(limit.getTime());
    }

    /** How long ago a server date was, e.g. "5 minutes ago"; the text as given when it does not parse. */
    public static String getTimePassed(String date) {
        Date parsed = parseServerDate(date);
        if (parsed == null) return date == null ? "" : date;
        // Minute resolution, so spans under a minute are not shown in seconds.
        return DateUtils.getRelativeTimeSpanString(parsed.getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** The IST time value, read in inputFormat, written in outputFormat; value as given when it does not parse. */
    public static String getISTTime(String inputFormat, String outputFormat, String value) {
        if (isNullOrEmpty(value)) return "";
        // Input is read in English so server month and day names parse on any device; output uses
        // the device locale.
        SimpleDateFormat in = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        SimpleDateFormat out = new SimpleDateFormat(outputFormat, Locale.getDefault());
        in.setTimeZone(SERVER_TIME_ZONE);
        out.setTimeZone(SERVER_TIME_ZONE);
        try {
            return out.format(in.parse(value));
        } catch (ParseException e) {
            return value;
        }
    }

    /**
     * Whether a chat message's postedAt (epoch ms) is from today, so that its stored time of day
     * is enough; older or unreadable ones show a date through Tools.migrationTimeCheck.
     */
    public static boolean validatePostedAt(String postedAt) {
        // Requires twelve or more digits, so values in seconds are rejected rather than misread.
        if (postedAt == null || !postedAt.trim().matches("\\d{12,}")) return false;
        // Today is judged in the device's zone, not in server time.
        return DateUtils.isToday(Long.parseLong(postedAt.trim()));
    }

    public static String youtubeMaxResThumbnail(String videoId) {
        return "https://img.youtube.com/vi/" + videoId + "/maxresdefault.jpg";
    }

    public static String youtubeHQDefaultThumbnail(String videoId) {
        return "https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg";
    }

    /** Offers text to the apps that can send it. */
    public static void share(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        // Starting an activity from a non-Activity context needs a new task, or Android refuses
        // it.
        if (!(context instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** Opens a WhatsApp chat with number; an empty number lets the user pick the chat. */
    public static void openWhatsApp(String number, Activity activity) {
        // Encoded so that a leading "+" or any spaces reach the link intact.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + Uri.encode(number == null ? "" : number)));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when no app can open the link.
            Toast.makeText(activity, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Keeps the item being bought for the notification that follows the purchase. */
    public static void saveModelForNotification(Context context, PurchaseNotificationModel model) {
        // There is one slot, so a later purchase overwrites the saved item; apply writes in the
        // background.
        getAppPreferences(context).edit().putString(PURCHASE_NOTIFICATION_MODEL, new Gson().toJson(model)).apply();
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view still gives a window token.
        if (view == null) view = activity.getWindow().getDecorView();
        if (manager != null) manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** The diagonal of the screen in inches. */
    public static double getScreenSizeInches(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        double width = metrics.widthPixels / (double) metrics.xdpi;
        double height = metrics.heightPixels / (double) metrics.ydpi;
        // Example: 1080 and 1920 px at 400 dpi give 2.7 and 4.8 in, about 5.5 in on the diagonal.
        return Math.sqrt(width * width + height * height);
    }

    /** Whether the list shows its last item completely, i.e. the next page is due. */
    public static boolean isLastItem(RecyclerView recyclerView) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // GridLayoutManager extends LinearLayoutManager and passes this check; other managers
        // return false.
        if (adapter == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) return false;
        int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        // An empty list gives NO_POSITION, which equals count - 1 there, so this check makes it
        // return false.
        return last != RecyclerView.NO_POSITION && last == adapter.getItemCount() - 1;
    }

    /** Whether any part of the view is on screen. */
    public static boolean isViewVisible(View view) {
        // getGlobalVisibleRect is false when the view is wholly clipped or off screen.
        return view != null && view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** "hello world" as "Hello World". */
    public static String capitalizeWords(String text) {
        if (isNullOrEmpty(text)) return "";
        StringBuilder builder = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toCharArray()) {
            // The rest of each word is lower-cased, so "iOS" becomes "Ios".
            builder.append(startOfWord ? Character.toUpperCase(c) : Character.toLowerCase(c));
            // Only whitespace starts a word, so "jean-luc" gives "Jean-luc".
            startOfWord = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    /** A source that plays uri in ExoPlayer, its type (progressive, HLS, ...) told by the uri. */
    public static MediaSource buildMediaSource(Context context, Uri uri) {
        return new DefaultMediaSourceFactory(context).createMediaSource(MediaItem.fromUri(uri));
    }

    /**
     * Shows the first maxLine lines of the text view with expandText after them when viewMore,
     * or the whole text with a "View less" link otherwise; the link toggles between the two.
     */
    public static void makeTextViewResizable(TextView textView, int maxLine, String expandText, boolean viewMore) {
        resize(textView, textView.getText().toString(), maxLine, expandText, viewMore);
    }

    private static void resize(TextView textView, String fullText, int maxLine, String expandText, boolean viewMore) {
        // Resets to the full text first, so the layout measures every line before cutting.
        textView.setText(fullText);
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs once per resize; a listener left in place would fire again on every later
                // layout, including the setText below.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Layout layout = textView.getLayout();
                String link;
                String shown;
                if (viewMore) {
                    // Text that already fits is left as it is, with no link.
                    if (layout == null || layout.getLineCount() <= maxLine) return;
                    link = expandText;
                    // Leaves room for "... " (4 chars) and the link: a line end of 120 with a
                    // 9-char link cuts at 107. maxLine must be at least 1.
                    int end = Math.max(0, layout.getLineEnd(maxLine - 1) - link.length() - 4);
                    shown = fullText.substring(0, end) + "... ";
                } else {
                    link = "View less";
                    shown = fullText + " ";
                }
                SpannableStringBuilder text = new SpannableStringBuilder(shown).append(link);
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Rebuilds from the saved full text, since the view now holds the
                        // shortened one.
                        resize(textView, fullText, maxLine, expandText, !viewMore);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint paint) {
                        super.updateDrawState(paint);
                        // Keeps the link's colour but drops the underline.
                        paint.setUnderlineText(false);
                    }
                }, shown.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(text, TextView.BufferType.SPANNABLE);
                // Without a movement method, the ClickableSpan receives no taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        });
        // Forces a layout pass, so the listener runs even when nothing else changed.
        textView.requestLayout();
    }
}
