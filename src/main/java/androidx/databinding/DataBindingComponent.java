package androidx.databinding;

/** The app's binding component (normally generated); the app has no instance binding adapters. */
public interface DataBindingComponent {
}
