#!/bin/bash
# Builds every first-commit file (the pom's profile 'all') in /tmp/build-NAME and prints the
# compile errors of the files under the given path prefixes (relative to src/main/java), with
# paths mapped back to src/main/java. Usage: build-tools/errors.sh NAME [prefix ...]
cd "$(dirname "$0")/.."
NAME=$1; shift
B=/tmp/build-$NAME
export KEEP_OLD_R=1
export MAVEN_OPTS="${MAVEN_OPTS:-} -Xmx2500m"
rm -rf $B/all-src $B/staged-src $B/kotlin-classes
mvn -B -o -q -Pall -Dbuild.dir=$B compile > $B.log 2>&1
rc=$?
pat=$(printf '%s|' "$@"); pat=${pat%|}
grep -E '^\[ERROR\] (file://)?/' $B.log | sed -E "s#(file://)?$B/(all|staged)-src/#src/main/java/#" | sort -u |
  { if [ -n "$pat" ]; then grep -E "src/main/java/($pat)"; else cat; fi; }
grep -q 'kotlin-maven-plugin.*compile.*Compilation failure\|Failed to execute goal org.jetbrains.kotlin' $B.log && echo "(stage: Kotlin failed; Java not compiled yet)"
grep -q 'maven-compiler-plugin' $B.log && grep -q 'Failed to execute goal org.apache.maven.plugins:maven-compiler' $B.log && echo "(stage: Kotlin passed; Java failed)"
grep -q 'aapt failed: KEEP_OLD_R' $B.log && { echo "(aapt failed now: R of the last good run used)"; grep -E '^src/main/res.*error' $B.log | head -5; }
grep -q 'Failed to execute goal org.codehaus.mojo:exec' $B.log && { echo "(stage: resources/aapt failed)"; grep -iE 'error|aapt' $B.log | head -20; }
echo "(build rc=$rc, full log $B.log)"
