/*
 * Click handler for a menu of chart buttons. Each click builds an intent for ShowwebActivity that
 * carries a web page address under the extra key pdf_url, then starts it from the menu activity.
 * The id given when the listener is built selects one of thirteen addresses. No other state is
 * read or changed, so the same instance gives the same result on every click.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.zallavan.nagalandfastresult.ShowrepetedmenuActivity;
import com.zallavan.nagalandfastresult.ShowwebActivity;

// Opens the chart page selected by id in the web screen.
public final class RepeatChartClickListener implements View.OnClickListener {
    public final int id;
    public final ShowrepetedmenuActivity activity;

    public RepeatChartClickListener(ShowrepetedmenuActivity showrepetedmenuActivity, int id) {
        this.id = id;
        this.activity = showrepetedmenuActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 11 each map to their own page. Any other value, such as 12, a negative number
        // or a larger number, lands in the default branch.
        switch (this.id) {
            case 0: {
                ShowrepetedmenuActivity menuActivity = this.activity;
                // The intent target and the extra key are the same in every branch, so
                // ShowwebActivity has to read its address from pdf_url. Only the string value
                // differs between branches.
                Intent intent = new Intent(menuActivity, ShowwebActivity.class);
                // Ids 0 to 6 all use the same repeatnumber path on the first host. Ids 0 to 3 are
                // its chart pages, in the order one pm, six pm, eight pm and all time.
                intent.putExtra("pdf_url", "https://charts.example/repeatnumber/onecrorechartonepm.php");
                menuActivity.startActivity(intent);
                // Each branch returns right after starting the activity, so no branch falls
                // through to the next.
                return;
            }
            case 1: {
                ShowrepetedmenuActivity menuActivity = this.activity;
                Intent intent = new Intent(menuActivity, ShowwebActivity.class);
                intent.putExtra("pdf_url", "https://charts.example/repeatnumber/onecrorechartsixpm.php");
                menuActivity.startActivity(intent);
                return;
            }
            case 2: {
                ShowrepetedmenuActivity menuActivity = this.activity;
                Intent intent = new Intent(menuActivity, ShowwebActivity.class);
                intent.putExtra("pdf_url", "https://charts.example/repeatnumber/onecrorecharteightpm.php");
                menuActivity.startActivity(intent);
                return;
            }
            case 3: {
                ShowrepetedmenuActivity menuActivity = this.activity;
                Intent intent = new Intent(menuActivity, ShowwebActivity.class);
                intent.putExtra("pdf_url", "https://charts.example/repeatnumber/onecrorechartalltime.php");
                menuActivity.startActivity(intent);
                return;
            }
            case 4: {
                ShowrepetedmenuActivity menuActivity = this.activity;
                Intent intent = new Intent(menuActivity, ShowwebActivity.class);
                // Ids 4, 5 and 6 open the morning, evening and night pages of that same path.
                intent.putExtra("pdf_url", "https://charts.example/repeatnumber/morning.php");
                menuActivity.startActivity(intent);
                return;
            }
            case 5: {
                ShowrepetedmenuActivity menuActivity = this.activity;
                Intent intent = new Intent(menuActivity, ShowwebActivity.class);
                intent.putExtra("pdf_url", "https://charts.example/repeatnumber/evening.php");
                menuActivity.startActivity(intent);
                return;
            }
            case 6: {
                ShowrepetedmenuActivity menuActivity = this.activity;
                Intent intent = new Intent(menuActivity, ShowwebActivity.class);
                intent.putExtra("pdf_url", "https://charts.example/repeatnumber/night.php");
                menuActivity.startActivity(intent);
                return;
            }
            case 7: {
                ShowrepetedmenuActivity menuActivity = this.activity;
                Intent intent = new Intent(menuActivity, ShowwebActivity.class);
                // Ids 7 to 9 switch to a second host and path for morning, evening and night
                // two-digit data, so a change to that host touches only these three branches.
                intent.putExtra("pdf_url", "https://results.example/saralink/morningtwodigitdata.php");
                menuActivity.startActivity(intent);
                return;
            }
            case 8: {
                ShowrepetedmenuActivity menuActivity = this.activity;
                Intent intent = new Intent(menuActivity, ShowwebActivity.class);
                intent.putExtra("pdf_url", "https://results.example/saralink/eveningtwodigitdata.php");
                menuActivity.startActivity(intent);
                return;
            }
            case 9: {
                ShowrepetedmenuActivity menuActivity = this.activity;
                Intent intent = new Intent(menuActivity, ShowwebActivity.class);
                intent.putExtra("pdf_url", "https://results.example/saralink/nighttwodigitdata.php");
                menuActivity.startActivity(intent);
                return;
            }
            case 10: {
                ShowrepetedmenuActivity menuActivity = this.activity;
                Intent intent = new Intent(menuActivity, ShowwebActivity.class);
                // Ids 10 and 11, together with the default branch, go back to the first host for
                // the morning, evening and night repeat two-digit pages.
                intent.putExtra("pdf_url", "https://charts.example/repeatnumber/repeattwodigitmorning.php");
                menuActivity.startActivity(intent);
                return;
            }
            case 11: {
                ShowrepetedmenuActivity menuActivity = this.activity;
                Intent intent = new Intent(menuActivity, ShowwebActivity.class);
                intent.putExtra("pdf_url", "https://charts.example/repeatnumber/repeattwodigitevening.php");
                menuActivity.startActivity(intent);
                return;
            }
            default: {
                ShowrepetedmenuActivity menuActivity = this.activity;
                Intent intent = new Intent(menuActivity, ShowwebActivity.class);
                // Because this is the default branch, any id outside 0 to 11 opens the night
                // repeat two-digit page instead of failing.
                intent.putExtra("pdf_url", "https://charts.example/repeatnumber/repeattwodigitnight.php");
                menuActivity.startActivity(intent);
                return;
            }
        }
    }
}
