#!/usr/bin/env bash
# Copies the sources that the build compiles, src/main/java and the library stand-ins of stubs/android, into
# target/generated-sources/app, less the files that build-excludes.txt names (one path a line,
# relative to src/main/java; '#' starts a comment).
set -e
cd "$(dirname "$0")/.."
out=target/generated-sources/app
rm -rf $out && mkdir -p $out
cp -r src/main/java/. $out/
[ -d stubs/android ] && cp -r stubs/android/. $out/
sed -e 's/#.*//' -e 's/[[:space:]]*$//' build-excludes.txt | while IFS= read -r f; do
  if [ -n "$f" ]; then rm -f "$out/$f"; fi
done
exit 0
