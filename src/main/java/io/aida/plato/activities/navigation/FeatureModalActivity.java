package io.aida.plato.activities.navigation;

import android.app.Activity;

public class FeatureModalActivity extends Activity {
}
