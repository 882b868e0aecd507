// Stand-in for the library's (OneSignal) notification action type that its dialog passes on.
package unnamed;

public class Action {
}
