package app.dialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity that hosts the app's dialogs; PermissionCallback opens the Play Store from it.
 */
public abstract class HostActivity extends AppCompatActivity {
}
