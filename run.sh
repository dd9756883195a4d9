#!/bin/sh
# ./run.sh test   builds the app and runs its tests
# ./run.sh start  starts the app under Robolectric: target/screen.png and the texts on screen
set -e
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
	SUDO=$( [ "$(id -u)" = 0 ] || echo sudo )
	$SUDO apt-get update
	$SUDO apt-get install -y aapt android-framework-res
fi
case "$1" in
	start) mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false ;;
	*) mvn -B test ;;
esac
