// Stand-in for the component runtime's Component: what the form and its components are, so that
// they can raise events.
package com.google.appinventor.components.runtime;

public interface Component {
}
