// Stand-in for Coil's request.Options (the options a Keyer or Fetcher is given); no member is read here.
package coil.request;

public class Options {
}
