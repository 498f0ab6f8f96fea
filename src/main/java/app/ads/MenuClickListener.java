/*
 * Handles one dashboard tap by the fixed action code given at construction, so each button gets
 * its own listener instance. Codes 0, 1, 11 and 12 open in-app screens, and any other unlisted
 * code opens the disclaimer screen. Code 2 opens the store listing, 3 shares a promotional text,
 * and 4 opens a date picker whose result DateSetListener turns into a PDF address. Codes 5 to 10
 * open ResultvActivity with a PDF_URL extra, built from the activity's date fields or taken from a
 * fixed address.
 */
package app.ads;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zallavan.nagalandfastresult.DashboardActivity;
import com.zallavan.nagalandfastresult.DisclaimerActivity;
import com.zallavan.nagalandfastresult.GnumbermenuActivity;
import com.zallavan.nagalandfastresult.PolicyActivity;
import com.zallavan.nagalandfastresult.PrivacyActivity;
import com.zallavan.nagalandfastresult.R;
import com.zallavan.nagalandfastresult.ResultvActivity;
import com.zallavan.nagalandfastresult.ShowrepetedmenuActivity;

import java.util.Calendar;

public final class MenuClickListener implements View.OnClickListener {

    public final DashboardActivity activity;
    /**
     * Selects the switch branch. Values outside 0 to 12, negative ones included, fall through to
     * the default branch.
     */
    public final int action;

    public MenuClickListener(DashboardActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity, GnumbermenuActivity.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, ShowrepetedmenuActivity.class));
                break;
            case 2:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.resultsapp"));
                // Targets the store app's package first. resolveActivity returns null when no
                // installed app can handle that intent.
                intent.setPackage("com.android.vending");
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                } else {
                    // Fallback: the same address without a package, so any app that handles web
                    // links, such as a browser, can open it.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.resultsapp");
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                break;
            case 3:
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                String share = "Nagland Fast Lottery Result Today  Your Ultimate Nagaland Fast Lottery Result\n" +
                        "\n" +
                        "🌟  Dear 1 PM Result\n" +
                        "🌟  Dear 6 PM Result\n" +
                        "🌟  Dear 8 PM Result\n" +
                        "🌟  All Bumper and Monthly Lotteries Results\n" +
                        "\n" +
                        "Some Best features of the app-\n" +
                        "\n" +
                        "✅  Super Fast Dear Ngaland FastLottery Results.\n" +
                        "✅  Dear Lottery Old Results.\n" +
                        "✅  Dear Lottery Announcements.\n" +
                        "✅  Anytime Support and much more. \n" +
                        "\n" +
                        "👉 To get a SuperFast Dear Lottery Result, Download our app from the Google Play Store now:\n" +
                        "\n" +
                        "https://play.google.com/store/apps/details?id=com.example.resultsapp";
                i.putExtra(Intent.EXTRA_TEXT, share);
                i.putExtra(Intent.EXTRA_SUBJECT, "Check out this app");
                // The chooser makes the system show the list of share targets each time, instead
                // of going straight to a default app.
                Intent shareIntent = Intent.createChooser(i, "Share via");
                activity.startActivity(shareIntent);
                break;
            case 4:
                Calendar calendar = Calendar.getInstance();
                // The picker opens on today's date with the DatePickerTheme style. The chosen date
                // goes to DateSetListener, which reaches the activity through this listener's
                // activity field.
                DatePickerDialog mDatePickerDialog = new DatePickerDialog(
                        activity,
                        R.style.DatePickerTheme,
                        new DateSetListener(this),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // The allowed range runs from one year ago through yesterday, so today and future
                // days can't be chosen.
                Calendar maxDate = Calendar.getInstance();
                Calendar minDate = Calendar.getInstance();
                minDate.add(Calendar.YEAR, -1);
                maxDate.add(Calendar.DAY_OF_MONTH, -1);
                mDatePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
                mDatePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
                mDatePickerDialog.show();
                break;
            case 5:
                Intent intent1 = new Intent(activity, ResultvActivity.class);
                // Joins the activity's year, month, day and shortYear exactly as stored, with no
                // padding added here. The result is ".../uploads/" + year + "/" + month + "/MD" +
                // day + month + shortYear + ".pdf".
                String str5 = "https://nagalandstatelotterysambad.com/wp-content/uploads/" + activity.year + "/"
                        + activity.month + "/MD" + activity.day + activity.month + activity.shortYear + ".pdf";
                intent1.putExtra("PDF_URL", str5);
                activity.startActivity(intent1);
                break;
            case 6:
                Intent intent2 = new Intent(activity, ResultvActivity.class);
                // Same address pattern as case 5, with the DD prefix.
                String str6 = "https://nagalandstatelotterysambad.com/wp-content/uploads/" + activity.year + "/"
                        + activity.month + "/DD" + activity.day + activity.month + activity.shortYear + ".pdf";
                intent2.putExtra("PDF_URL", str6);
                activity.startActivity(intent2);
                break;
            case 7:
                Intent intent3 = new Intent(activity, ResultvActivity.class);
                // Same address pattern as case 5, with the ED prefix.
                String str7 = "https://nagalandstatelotterysambad.com/wp-content/uploads/" + activity.year + "/"
                        + activity.month + "/ED" + activity.day + activity.month + activity.shortYear + ".pdf";
                intent3.putExtra("PDF_URL", str7);
                activity.startActivity(intent3);
                break;
            case 8:
                Intent intent4 = new Intent(activity, ResultvActivity.class);
                // Cases 8 to 10 differ only in the fixed path segment on the same host. No date
                // field is used.
                intent4.putExtra("PDF_URL", "https://pdf-host.example/mergepdfone/pdfs/merged_last_3_days.pdf");
                activity.startActivity(intent4);
                break;
            case 9:
                Intent intent5 = new Intent(activity, ResultvActivity.class);
                intent5.putExtra("PDF_URL", "https://pdf-host.example/mergepdftwo/pdfs/merged_last_3_days.pdf");
                activity.startActivity(intent5);
                break;
            case 10:
                Intent intent6 = new Intent(activity, ResultvActivity.class);
                intent6.putExtra("PDF_URL", "https://pdf-host.example/mergepdfthree/pdfs/merged_last_3_days.pdf");
                activity.startActivity(intent6);
                break;
            case 11:
                activity.startActivity(new Intent(activity, PolicyActivity.class));
                break;
            case 12:
                activity.startActivity(new Intent(activity, PrivacyActivity.class));
                break;
            // Code 13 and any unlisted code end up here.
            default:
                activity.startActivity(new Intent(activity, DisclaimerActivity.class));
                break;
        }
    }
}
