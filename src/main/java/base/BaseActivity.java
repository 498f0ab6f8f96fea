package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base class of every screen.
 */
public class BaseActivity extends AppCompatActivity {
}
