/*
 * Turns the date chosen in the picker that MenuClickListener opens into an address with query
 * parameters for the zero-padded day and month and the plain year. It then opens ResultvActivity
 * with that address as the PDF_URL extra, through the owner's activity.
 */
package app.ads;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.DatePicker;

import com.zallavan.nagalandfastresult.ResultvActivity;

import java.util.Calendar;
import java.util.Locale;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final MenuClickListener owner;

    public DateSetListener(MenuClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);

        // Locale.US keeps ASCII digits in the address whatever digit set the device's locale uses.
        String dayText = String.format(Locale.US, "%02d", day);
        // DatePicker months are zero-based, so one is added: month index 2 becomes "03", and day 5
        // becomes "05".
        String monthText = String.format(Locale.US, "%02d", month + 1);
        String yearText = String.valueOf(year);

        StringBuilder sb = new StringBuilder();
        sb.append("https://pdf-host.example/datewisepdf/index.php?day=");
        sb.append(dayText);
        sb.append("&month=");
        sb.append(monthText);
        sb.append("&year=");
        sb.append(yearText);

        Intent intent = new Intent(owner.activity, ResultvActivity.class);
        intent.putExtra("PDF_URL", sb.toString());
        owner.activity.startActivity(intent);
    }
}
