package hip.hop.dj.studio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public class Loading extends Activity
{
  /* Zmienna przechowująca aktywność, która zostanie uruchomiona po załadowaniu podstawowej aktywności */
  private static final Class FOLLOWING_ACTIVITY = Main_Activity.class;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    Toast.makeText(this, "Loading sounds.. please wait", Toast.LENGTH_LONG).show();
    /* Stwórz nowy intent, odpal go */
    final Intent intent = new Intent(Loading.this, FOLLOWING_ACTIVITY);
    // Nothing is loaded here. The toast only covers the wait while Main_Activity builds its
    // sounds, and finish() keeps this screen out of the back stack.
    startActivity(intent);
    /* Zamknij tę aktywność */
    finish();
  }
}
