package activity

import androidx.appcompat.app.AppCompatActivity

/** Base of the main version's activities: shows the layout whose id each subclass passes. */
abstract class BaseActivity(layoutId: Int) : AppCompatActivity(layoutId)
