#!/usr/bin/env bash
# Starts the app as its host does: Robolectric opens LauncherActivity (through App) with the server stand-in
# running in the same JVM, agrees to the agreement, lets the countdown pass and opens the three tabs. It prints
# what the screen shows at each step, saves the home tab to target/home.png and prints the error where it fails.
# Installs Debian's aapt and android-framework-res where they are absent, as tools/test.sh does.
set -e
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
mvn -B -q test -Dtest='LauncherStartTest#agreeingOpensTheHomeTabFilledFromTheServer' -Dstart.print=true \
  -Dsurefire.failIfNoSpecifiedTests=false -Dsurefire.useFile=false -DtrimStackTrace=false \
  -DredirectTestOutputToFile=false "$@"
